/*
 * Holds a join count and a list of joiner avatar Strings as public fields with no accessors.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.util.List;

public class RespProductDetailTeamMemberBean {

    public int joinCount;
    public List<String> joinAvatarList;

}
