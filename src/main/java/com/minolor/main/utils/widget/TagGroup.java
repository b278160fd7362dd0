/*
 * Keeps a list of tag strings and rebuilds one styled TextView per tag whenever the list or the
 * delete mark changes, so child i always shows tag i. onMeasure and onLayout place the children in
 * rows with the same wrapping rule and an 8dp gap. Tap and long-press handlers capture each
 * child's position, which stays valid because every change triggers a rebuild. A long press marks
 * one tag, and tapping that tag removes it and reports the deletion to OnTagChangeListener.
 */
package com.minolor.main.utils.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.solvolix.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one rounded label per tag, left to right, wrapping to a new line when a row is full.
 * A tap reports the tag and its position. With long-click delete on, a long press marks a tag with
 * "×"; tapping the marked tag removes it and reports the deletion.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(String tag, int position);
    }

    public interface OnTagChangeListener {
        void onAppend(TagGroup tagGroup, String tag);

        void onDelete(TagGroup tagGroup, String tag, int pos);
    }

    /**
     * This list is the only state the children are built from.
     */
    private final List<String> tags = new ArrayList<>();
    /**
     * The same gap is used between tags in a row and between rows.
     */
    private final int spacing = SizeUtils.dp2px(8);
    private boolean longClickDelete;
    /**
     * Position of the tag marked for deletion, or -1.
     */
    private int deletePosition = -1;
    private OnTagClickListener onTagClickListener;
    private OnTagChangeListener onTagChangeListener;

    public TagGroup(@NonNull Context context) {
        super(context);
    }

    public TagGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces every shown tag with the given list, in its order, and clears a pending delete mark.
     */
    public void setTags2(List<? extends CharSequence> newTags) {
        tags.clear();
        if (newTags != null) {
            for (CharSequence tag : newTags) {
                // String.valueOf turns a null element into the text "null" rather than failing.
                tags.add(String.valueOf(tag));
            }
        }
        deletePosition = -1;
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        this.onTagChangeListener = listener;
    }

    public void setLongClickDelete(boolean longClickDelete) {
        this.longClickDelete = longClickDelete;
        // A mark left over from the old mode is cleared so the views match the new setting.
        deletePosition = -1;
        rebuild();
    }

    /**
     * Dropping and recreating every child keeps the positions captured by the click handlers in
     * step with the tags.
     */
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            addView(createTagView(i));
        }
    }

    private TextView createTagView(final int position) {
        TextView view = new TextView(getContext());
        // Only one tag can be marked at a time; it gets the " ×" suffix and the yellow background.
        boolean marked = position == deletePosition;
        String tag = tags.get(position);
        view.setText(marked ? tag + " ×" : tag);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setSingleLine(true);
        view.setGravity(Gravity.CENTER);
        view.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(5), SizeUtils.dp2px(12), SizeUtils.dp2px(5));
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_33));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(SizeUtils.dp2px(14));
        background.setColor(ContextCompat.getColor(getContext(), marked ? R.color.color_yellow_primary : R.color.gray_F0));
        view.setBackground(background);
        view.setOnClickListener(v -> onTagClicked(position));
        if (longClickDelete) {
            // Returning true consumes the long press, so it does not also count as a tap.
            view.setOnLongClickListener(v -> {
                deletePosition = position;
                rebuild();
                return true;
            });
        }
        return view;
    }

    private void onTagClicked(int position) {
        // The tag is read before removal so the callback can still be given it.
        String tag = tags.get(position);
        if (position == deletePosition) {
            // The later tags move up by one position, and the rebuild gives their views the new
            // positions.
            tags.remove(position);
            deletePosition = -1;
            rebuild();
            if (onTagChangeListener != null) {
                // The listener is called after the views are rebuilt and receives the position the
                // tag had before removal.
                onTagChangeListener.onDelete(this, tag, position);
            }
            return;
        }
        // A tap on any other tag drops the delete mark and counts as a normal tap.
        if (deletePosition != -1) {
            deletePosition = -1;
            rebuild();
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every tag stays on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A tag wider than the row is capped to the row's width.
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredWidth();
            // The first tag on a line is always placed, however wide. Example: with a width of 300
            // and a spacing of 8, tags of 120 and 150 fit (278), and a third tag of 40 would need
            // 326, so it wraps.
            if (lineWidth > 0 && lineWidth + spacing + childWidth > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last line's height is added here, since the loop only adds it when a line wraps.
        height += lineHeight;
        // The width reported is the widest line, not the full width offered.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x already includes the gap after the previous tag, so this wraps exactly where onMeasure
        // does.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + childWidth > right) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
