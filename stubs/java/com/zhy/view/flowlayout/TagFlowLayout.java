/* Stands in for FlowLayout 1.1.x (com.zhy.view.flowlayout), which no registry serves. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. A tap on a tag selects it or, if selected, deselects it
 * (with max_select="1" in XML it replaces the selected tag; a larger max_select caps the count),
 * tells the adapter, then the OnSelectListener, then the OnTagClickListener. Selected tags are in
 * state_checked for their drawables.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    /**
     * Selected positions live only in this set: this stub saves no instance state, where the
     * library's TagFlowLayout keeps the selection across a configuration change.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) {
                mSelectedMax = attrs.getAttributeIntValue(i, -1);
            }
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        onChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        mSelectedView.clear();
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            MarginLayoutParams lp;
            if (tag.getLayoutParams() instanceof MarginLayoutParams) {
                lp = new MarginLayoutParams((MarginLayoutParams) tag.getLayoutParams());
            } else {
                lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
            }
            tagView.addView(tag, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(tagView, lp);
            if (preChecked.contains(i)) {
                setChecked(i, true);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void select(int position) {
        if (mSelectedView.contains(position)) {
            setChecked(position, false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            setChecked(mSelectedView.iterator().next(), false);
            setChecked(position, true);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        } else {
            setChecked(position, true);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    private void setChecked(int position, boolean checked) {
        TagView tagView = (TagView) getChildAt(position);
        tagView.setChecked(checked);
        if (checked) {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, tagView.getChildAt(0));
        } else {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, tagView.getChildAt(0));
        }
    }

    /** Holds one tag view and gives it state_checked while selected. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) mergeDrawableStates(states, CHECKED_STATE);
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
