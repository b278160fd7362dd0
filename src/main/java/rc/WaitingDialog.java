/*
 * Builds its whole layout in code from the screen density: a vertical, centred panel on a rounded,
 * translucent black background, then a progress spinner with white message text below it. One
 * cancelable flag drives both back-key and outside-touch cancelling.
 */
package rc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Waiting dialog: a spinner over a message. Cancelling it (back key, or a touch outside when it
 * is cancelable) is reported to the callback.
 */
public class WaitingDialog extends Dialog {

    /**
     * Runs on a cancel only, since it is wired through the dialog's cancel listener and not its
     * dismiss listener.
     */
    public interface CancelListener {
        void cancel();
    }

    public WaitingDialog(Context context, int themeResId, String message, boolean cancelable, CancelListener callback) {
        super(context, themeResId);
        float density = context.getResources().getDisplayMetrics().density;
        // This is 20 dp in pixels. At density 2.0 it is 40 px, and the message gets half of it, 20
        // px, as top padding.
        int padding = (int) (20 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        content.addView(new ProgressBar(context));
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, padding / 2, 0, 0);
        content.addView(messageView);
        setContentView(content);

        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        // With a null callback the dialog still cancels but reports nothing.
        if (callback != null) {
            setOnCancelListener(dialog -> callback.cancel());
        }
    }
}
