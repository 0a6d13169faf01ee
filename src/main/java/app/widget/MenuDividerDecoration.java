package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.newsbytes.R;

/**
 * ItemDecoration implementation that draws a divider drawable below each item view in a
 * RecyclerView. The left and right padding values of the RecyclerView will be respected.
 */

public class MenuDividerDecoration extends RecyclerView.ItemDecoration {


    private Drawable divider;

    /**
     * Creates a divider ItemDecoration that can be used with a RecyclerView.
     *
     * @param context The Context used to load the divider drawable.
     */
    public MenuDividerDecoration(Context context) {
        divider=ContextCompat.getDrawable(context, R.drawable.line_menu_divider);
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount ; i++) {
            View child = parent.getChildAt(i);
            // The cast requires RecyclerView.LayoutParams; the divider starts below the child's
            // bottom margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            // Divider height comes only from the drawable's intrinsic height.
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

}
