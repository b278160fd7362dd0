package com.minolor.main.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolor.main.utils.list.GridSpacingItemDecoration;

/**
 * Layout managers and spacing for the app's RecyclerViews.
 */
public class UIUtils {

    public static void setGridView(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * spacing is in px. A view set up again keeps one spacing decoration, not one per call.
     */
    public static void setGridView(Context context, RecyclerView recyclerView, int spanCount, int spacing, boolean includeEdge) {
        setGridView(context, recyclerView, spanCount);
        removeDecorations(recyclerView);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
    }

    public static void setHorizontal(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    /**
     * Items run side by side, spanCount to a row, then wrap to the next row.
     */
    public static void setHorizontal(RecyclerView recyclerView, int spanCount) {
        setGridView(recyclerView.getContext(), recyclerView, spanCount);
    }

    public static void setRecyclerDes(Context context, RecyclerView recyclerView) {
        setRecyclerDes(context, recyclerView, false);
    }

    /**
     * A vertical list; with line, a divider is drawn between the rows.
     */
    public static void setRecyclerDes(Context context, RecyclerView recyclerView, boolean line) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        removeDecorations(recyclerView);
        if (line) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        }
    }

    private static void removeDecorations(RecyclerView recyclerView) {
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }
}
