/*
 * Provides a panel for entering return or exchange text, with a four-column grid of picked images,
 * videos or audio that opens a preview on tap. Picking media is left to the host. The image, video
 * and submit buttons only call the registered OnReturnExchangeClickListener, and the host pushes
 * results back through setPictureSelectDataList. Closing through submit or the background click
 * runs setIsShow(false), which hides the keyboard, clears the text and empties the media list. The
 * stored context must be an Activity for previews and keyboard hiding, since both cast it.
 */
package com.renmevex.partner.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.utils.GlideEngine;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.partner.R;
import com.renmevex.partner.view.adapter.GridImageAdapter;

import java.util.List;

@NBSInstrumented
public class ReturnExchangeEditView extends RelativeLayout {

    @BindView(R.id.et_exchange)
    EditText etExchange;
    @BindView(R.id.rv_return_exchange)
    RecyclerView rvReturnExchange;
    @BindView(R.id.btn_image)
    Button btnImage;
    @BindView(R.id.btn_video)
    Button btnVideo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Kept for inflation, system-service lookups and the Activity casts in the previews and
     * hintKeyBoard, so it must be the hosting Activity.
     */
    private Context context;
    /**
     * Set only by setPictureSelectDataList and null until then, which both the item-click path and
     * setIsShow check for; it refers to the caller's own list object.
     */
    private List<LocalMedia> pictureSelectList;
    private GridImageAdapter mMediaAdapter;
    /**
     * May stay null; every click path checks it, so without a listener the buttons do nothing,
     * except submit, which still closes the panel.
     */
    private OnReturnExchangeClickListener  listener;
    public void setOnReturnExchangeClickListener(OnReturnExchangeClickListener listener){
        this.listener = listener;
    }


    /**
     * Every constructor stores the context before init(), because init needs it for inflation and
     * the grid setup.
     */
    public ReturnExchangeEditView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ReturnExchangeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ReturnExchangeEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        // Inflates with this view as parent; bind must come after, because it looks the annotated
        // views up among the inflated children and fails if they are absent.
        LayoutInflater.from(context).inflate(R.layout.view_return_exchange_edit, this);
        ButterKnife.bind(this);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rvReturnExchange.setLayoutManager(manager);
        // Passes the same column count, 4, as the layout manager, along with a 3dp gap converted
        // to pixels for the screen density.
        rvReturnExchange.addItemDecoration( new SpaceItemDecoration(DisplayUtil.dip2px(context, 3), 4));
        // Starts with no list; the data arrives later through setPictureSelectDataList.
        mMediaAdapter = new GridImageAdapter(context, null);
        rvReturnExchange.setAdapter(mMediaAdapter);
        mMediaAdapter.setOnItemClickListener((position, v) -> {
            // The adapter's position is used directly as an index into pictureSelectList, so that
            // list must be the one the adapter shows; the check only rules out null or empty.
            if (pictureSelectList != null && pictureSelectList.size() > 0) {
                LocalMedia media = pictureSelectList.get(position);
                // The item's MIME string picks one of three previews, and anything that is neither
                // video nor audio falls through to the image preview.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频     参数1上下文，参数2视频地址
                        PictureSelector.create((Activity)context).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频   参数1上下文，参数2音频地址
                        PictureSelector.create((Activity)context).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create((Activity)context)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, pictureSelectList);
                        break;
                }
            }
        });
    }

    /**
     * Requests the keyboard for etExchange with SHOW_FORCED; it neither focuses the field nor
     * changes the panel's visibility.
     */
    public void opeSystemKeyBoard(){
        InputMethodManager m = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(etExchange, InputMethodManager.SHOW_FORCED);
    }

    public void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏键盘
        if (imm.isActive())
        {
            if ( ((Activity)context).getCurrentFocus()!=null&&((Activity)context).getCurrentFocus().getWindowToken()!=null) {
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @OnClick({R.id.btn_submit,R.id.rl_return_exchange,R.id.btn_image,R.id.btn_video})
    public void onClick(View view) {
        // The enter and exit calls bracket the whole handler for click instrumentation, so every
        // branch falls through to the exit at the end.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Submit reads the text before setIsShow(false) clears it; swapping the two calls would
        // send an empty string.
        if(view.getId() == R.id.btn_submit){
            if(listener!=null){
                listener.onSubmitClick(etExchange.getText().toString());
            }
            setIsShow(false);
        }else if(view.getId() == R.id.btn_image){
            if(listener!=null){
                listener.onImageClick();
            }
        }else if(view.getId() == R.id.btn_video){
            if(listener!=null){
                listener.onVideoClick();
            }
        }else if(view.getId() == R.id.rl_return_exchange){
            setIsShow(false);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Stores the caller's list object, hands it to the adapter and refreshes the grid;
     * setIsShow(false) later clears this same object, so the caller's list is emptied too.
     */
    public void setPictureSelectDataList(List<LocalMedia> list){
        pictureSelectList = list;
        mMediaAdapter.setList(pictureSelectList);
        mMediaAdapter.notifyDataSetChanged();
    }

    /**
     * Showing only makes the view visible. Hiding also hides the keyboard, empties the text and
     * media list, and refreshes the grid, so the panel reopens blank.
     */
    public void setIsShow(boolean isShow){
        if(isShow){
            setVisibility(VISIBLE);
        }else {
            hintKeyBoard();
            setVisibility(GONE);
            etExchange.setText("");
            if(pictureSelectList!=null){
                pictureSelectList.clear();
            }
            mMediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the host. onSubmitClick receives the entered text, which may be empty; the
     * other two report taps on the image and video buttons and carry no data.
     */
    public interface OnReturnExchangeClickListener{
        void onSubmitClick(String inputContent);
        void onImageClick();
        void onVideoClick();
    }
}
