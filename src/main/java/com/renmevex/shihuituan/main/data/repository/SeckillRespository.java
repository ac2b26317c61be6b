/*
 * Repository with no members of its own; it only inherits BaseRepository.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.mvvm.data.BaseRepository;

public class SeckillRespository extends BaseRepository {
}
