/*
 * Launches the PictureSelector library's capture and gallery screens from an Activity. Both are
 * set up for choosing one to five items, loading thumbnails with Glide, and compressing without
 * cropping. Both launchers end with forResult(PictureConfig.CHOOSE_REQUEST), so the chosen media
 * comes back through the calling Activity's onActivityResult under that request code, and callers
 * must handle it there. A private helper builds a PictureParameterStyle that gives the status,
 * title and navigation bars one colour and takes its icons and text colours from app resources.
 */
package com.renmevex.businessmoudle.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.renmevex.businessmoudle.R;

import java.util.List;

public class PictureSelectorUtils {

    /**
     * Opens the camera through PictureSelector for any media type (PictureMimeType.ofAll), so the
     * user may take a photo or record a video. Compression runs at quality 60, lower than the
     * gallery's 80. Files below minimumCompressSize are left uncompressed, and glideOverride sets
     * the 160 by 160 decode size used for thumbnails.
     */
    public static void openCameraFromActivity(Activity mContext) {
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(5)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .enableCrop(false) // 是否裁剪
                .compress(true) // 是否压缩 true or false
                .compressQuality(60)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(true)
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上、下一张是否选中)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Opens the picker grid for mSelectModel, which goes straight to openGallery and so should be
     * a PictureMimeType value. Items in selectionMediaList start out checked, so a caller can
     * reopen the picker with an earlier selection. The camera tile is hidden and the screen is
     * locked to portrait. With isReturnEmpty(false), the confirm button does nothing while no item
     * is selected.
     */
    public static void openGalleryFromActivity(Activity mContext, List<LocalMedia> selectionMediaList, int mSelectModel) {
        PictureSelector.create(mContext)
                .openGallery(mSelectModel)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isWithVideoImage(true)// 是否可同选图片跟视频
                .maxSelectNum(5)// 图片最大选择量
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置屏幕的方向
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)
                .synOrAsy(true)
                .isGif(true)
                .selectionMedia(selectionMediaList)// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Builds the style one field at a time. The colour lookups go through ContextCompat.getColor,
     * so the Context passed in must be able to resolve this module's colour resources.
     */
    private PictureParameterStyle getDefaultStyle(Context applicationContext) {
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;

        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = false;

        // The status bar, title bar and navigation bar (set further down) all take this same
        // parsed colour, so changing one without the others splits the look.
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");

        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;

        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(applicationContext, R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(applicationContext, R.color.picture_color_white);

        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;

        // 底部完成栏相关属性
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(applicationContext, R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(applicationContext, R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(applicationContext, R.color.picture_color_white);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(applicationContext, R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(applicationContext, R.color.picture_color_white);


        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(applicationContext, R.color.picture_color_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(applicationContext, R.color.white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;// 外部预览，是否显示删除按钮
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        return mPictureParameterStyle;
    }
}
