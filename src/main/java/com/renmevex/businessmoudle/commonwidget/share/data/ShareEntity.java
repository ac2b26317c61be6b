/*
 * Mutable share data; WeChartShareUtils reads path, title, description, imagePath and bitmap, and
 * a non-null bitmap skips the image download.
 */
package com.renmevex.businessmoudle.commonwidget.share.data;

import android.graphics.Bitmap;

public class ShareEntity {

  public String path = "";
  public String title = "";
  public String description = "";
  public String params;
  public String imagePath = "";
  public String productImgUrl = "";
  public String productName = "";
  public String productActivityPrice = "";
  public String productOriginalPrice = "";
  public int soldOut = 0;
  public String orderId = "";
  public Bitmap bitmap;

}
