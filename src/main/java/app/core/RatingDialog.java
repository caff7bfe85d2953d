/*
 * Shows a five-star rating dialog. When shown, it blinks a container and the fifth star every half
 * second until the user picks a star. Picking a star stops the blinking, selects all stars up to
 * the one picked, reports the rating to the listener and closes the dialog. setupContent must run
 * before show, because the timer task and the click handler use the views it looks up.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class RatingDialog extends Dialog implements View.OnClickListener {
    /**
     * Non-null only while the blinking runs; both onClick and dismiss cancel it and set it to
     * null.
     */
    public Timer timer;

    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;

    public FrameLayout container;

    public RatingListener ratingListener;

    /**
     * Starts at 5 to match all five stars being selected in bindViews.
     */
    public int rating = 5;

    public void setupContent() {
        setContentView(R.layout.ktx_dialog_rating);

        // The dialog stays open on an outside touch; it closes only by the close button or a star
        // pick.
        setCanceledOnTouchOutside(false);

        bindViews();
    }

    public ImageButton closeButton;
    public final void bindViews() {
        closeButton = findViewById(R.id.image_view_close);
        // Closing with this button dismisses without calling the rating listener.
        closeButton.setOnClickListener(v -> dismiss());

        container = findViewById(R.id.container);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);

        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);

        star1.setSelected(true);
        star2.setSelected(true);
        star3.setSelected(true);
        star4.setSelected(true);
        star5.setSelected(true);
    }

    /**
     * Cancels the blink timer so it stops posting to views once the dialog is gone. Clearing it
     * makes later cancels skip.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public RatingDialog setRatingListener(RatingListener listener) {
        this.ratingListener = listener;
        return this;
    }

    // Blinks the container and the last star until a star is clicked.
    public final void startTimer() {
        // Each call creates a new Timer and overwrites the field without cancelling any earlier
        // one.
        this.timer = new Timer();
        // The first toggle runs after 500 ms, and another follows every 500 ms after that.
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the view changes are posted to the
                // UI thread.
                container.post(() -> {
                    if (container.getVisibility() == View.VISIBLE)
                        container.setVisibility(View.GONE);
                    else
                        container.setVisibility(View.VISIBLE);

                    // Toggling star5 makes it blink together with the container.
                    star5.setSelected(!star5.isSelected());
                });
            }
        }, 500L, 500L);
    }

    @Override
    public void onClick(View v) {
        // Blinking is stopped and the container hidden before the stars are set, so the selection
        // below overwrites whatever state star5 was blinked into.
        if (timer != null) {
            timer.cancel();
            timer = null;

            container.setVisibility(View.GONE);
        }

        // The clicked star's number becomes the rating and stars up to it are selected; for
        // example, star3 gives rating 3 with stars 1 to 3 selected and 4 and 5 cleared.
        switch (v.getId()) {
            case R.id.star1: {
                rating = 1;

                star1.setSelected(true);
                star2.setSelected(false);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                break;
            }
            case R.id.star2: {
                rating = 2;

                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                break;
            }
            case R.id.star3: {
                rating = 3;

                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(false);
                star5.setSelected(false);
                break;
            }
            case R.id.star4: {
                rating = 4;

                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(false);
                break;
            }
            case R.id.star5: {
                rating = 5;

                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(true);
                break;
            }

            // For any other view ID, the rating keeps its previous value and that value is still
            // reported.
            default:
                break;
        }

        if (this.ratingListener != null)
            this.ratingListener.onRatingChanged(rating);

        // Every click dismisses the dialog once the rating has been reported.
        dismiss();
    }

    @Override
    public void show() {
        // Any exception from showing is swallowed; if super.show throws, the timer is never
        // started.
        try {
            super.show();

            startTimer();
        } catch (Exception e) {

        }
    }

    public RatingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // The cast throws ClassCastException if the context is not an Activity.
        Activity ac = (Activity) context;
    }

    public interface RatingListener {
        void onRatingChanged(int rating);
    }
}
