/*
 * Runs the pattern lock screen in one of several modes set by intent extras: plain unlock,
 * checking the current pattern before a change, turning the lock off, or drawing a new pattern.
 * Each finished pattern reaches patternListener.onPatternDetected. It matches the pattern against
 * PatternStore when a lock is on and create mode is off; otherwise it walks a choose-then-confirm
 * flow. setStage applies each GestureStage's subtitle, input state and display mode, and reaching
 * ChoiceConfirmed saves the pattern and finishes. The stage and a half-chosen pattern are written
 * to the saved-state bundle and read back by initViews.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.base.BaseActivity;
import com.fensavan.messenger.launch.lite.ui.widget.pattern.LockPatternView;

import java.util.ArrayList;
import java.util.List;

import app.core.Navigator;
import app.core.LockSettings;
import app.core.PatternStore;
import app.core.ToastUtils;

public class GestureActivity extends BaseActivity {

    @BindView(R.id.lock_pattern)
    public LockPatternView mLockPatternView;
    @BindView(R.id.headerText)
    public TextView mHeaderText;
    @BindView(R.id.text_subtitle)
    public TextView mSubTitle;
    @BindView(R.id.text_check_title)
    public TextView mCheckTitle;
    @BindView(R.id.titleView)
    public TextView titleView;
    @BindView(R.id.back_img)
    public ImageView backView;
    @BindView(R.id.launcher_logo)
    public ImageView logoView;

    /**
     * Saved state from onCreate. It is null on a fresh start, which makes initViews begin at
     * Introduction.
     */
    public Bundle bundle;
    public PatternStore lockStore;
    public GestureStage stage = GestureStage.Introduction;
    /**
     * First drawing of a new pattern, kept until a second drawing confirms it; null while nothing
     * has been chosen.
     */
    public List<LockPatternView.PatternCell> chosenPattern = null;
    /**
     * Mode flags read from the extras gesture_check, gesture_create, close_lock and open_lock.
     * Several can be true at once, and each check tests them in its own order.
     */
    public boolean checkMode = false;
    public boolean createMode = false;
    public boolean closeLockMode = false;
    public boolean openLockMode = false;
    /**
     * Posted with a delay to wipe the drawn pattern and both status texts. The null check makes it
     * do nothing after unbind.
     */
    public Runnable clearPatternTask = new Runnable() {
        @Override
        public void run() {
            if (mLockPatternView == null) {
                return;
            }
            mLockPatternView.clearPattern();
            mSubTitle.setText(null);
            mCheckTitle.setText(null);
        }
    };

    public LockPatternView.PatternListener patternListener = new LockPatternView.PatternListener() {

        // Starting a new stroke, or clearing, cancels any pending wipe so it can't erase the
        // pattern being drawn.
        @Override
        public void onPatternStart() {
            if (mLockPatternView != null) {
                mLockPatternView.removeCallbacks(clearPatternTask);
            }
        }

        @Override
        public void onPatternCleared() {
            if (mLockPatternView != null) {
                mLockPatternView.removeCallbacks(clearPatternTask);
            }
        }

        @Override
        public void onPatternCellAdded(List<LockPatternView.PatternCell> pattern) {
        }

        @Override
        public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
            if (pattern == null) {
                return;
            }
            // Verification runs whenever a lock exists, except in create mode, where a new pattern
            // is being chosen instead.
            if (LockSettings.isLockEnabled() && !createMode) {
                if (lockStore.matches(pattern)) {
                    mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                    // On a match, check mode opens a fresh instance in create mode. Close mode
                    // clears the stored pattern, turns the lock off and returns close_lock=true.
                    // Plain unlock opens home only when this activity is its task's root. Every
                    // case then finishes.
                    if (checkMode) {
                        Intent intent = new Intent(GestureActivity.this, GestureActivity.class);
                        intent.putExtra("gesture_create", true);
                        startActivity(intent);
                    } else if (closeLockMode) {
                        lockStore.clear();
                        LockSettings.setLockEnabled(false);
                        Intent intent = new Intent();
                        intent.putExtra("close_lock", true);
                        setResult(RESULT_OK, intent);
                        ToastUtils.show(R.string.toast_close_pass_successfully);
                    } else {
                        if (isTaskRoot()) {
                            Navigator.openHome(GestureActivity.this, null);
                        }
                    }
                    finish();
                } else {
                    onWrongPattern(pattern);
                }
            } else if (chosenPattern == null) {
                // A pattern under four cells is rejected. For example, a three-cell stroke sets
                // ChoiceTooShort and leaves chosenPattern null, so the next stroke is a fresh
                // first choice.
                if (pattern.size() < 4) {
                    setStage(GestureStage.ChoiceTooShort);
                } else {
                    // A copy is stored, so the choice doesn't depend on the list object the view
                    // passed in.
                    chosenPattern = new ArrayList<LockPatternView.PatternCell>(pattern);
                    setStage(GestureStage.NeedToConfirm);
                    titleView.setText(R.string.confirm_your_gesture);
                }
            } else {
                // List equality compares cells pairwise in order, so the same cells drawn in
                // another order fail. A mismatch keeps chosenPattern, so the user retries the
                // confirmation, not the first choice.
                if (chosenPattern.equals(pattern)) {
                    setStage(GestureStage.ChoiceConfirmed);
                } else {
                    setStage(GestureStage.ConfirmWrong);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture;
    }

    @Override
    public void initView() {
        createMode = getIntent().getBooleanExtra("gesture_create", false);
        checkMode = getIntent().getBooleanExtra("gesture_check", false);
        closeLockMode = getIntent().getBooleanExtra("close_lock", false);
        openLockMode = getIntent().getBooleanExtra("open_lock", false);
        initViews();
    }

    @Override
    public void onBackPressed() {
        // on the plain unlock screen, back leaves to the home screen
        if (LockSettings.isLockEnabled() && !openLockMode && !closeLockMode && !checkMode && !createMode) {
            // Sending the task home does not replace the back press: super.onBackPressed still
            // runs afterwards in every mode.
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onBackPressed();
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initViews reads this to restore a half-finished setup; it runs inside super.onCreate.
        this.bundle = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stage is saved by ordinal and restored through GestureStage.values(), so reordering
        // the enum constants changes which stage a saved number maps to.
        outState.putInt("uiStage", this.stage.ordinal());
        if (chosenPattern != null) {
            // The pattern is saved in PatternStore's string form and turned back into a list in
            // initViews.
            outState.putString("chosenPattern", PatternStore.patternToString(chosenPattern));
        }
    }

    public final void onWrongPattern(List<LockPatternView.PatternCell> result) {
        if (result != null) {
            mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            clearPatternDelayed();
            // The setup modes show the mismatch in the subtitle, and plain unlock uses the check
            // title, because initViews makes only that view visible in each case.
            if (openLockMode || checkMode || closeLockMode) {
                this.mSubTitle.setText(R.string.confirm_not_match);
            } else {
                this.mCheckTitle.setText(R.string.wrong_gesture);
            }
        }
    }

    public final void initViews() {
        lockStore = new PatternStore(this);
        mLockPatternView.setOnPatternListener(patternListener);
        if (closeLockMode || checkMode) {
            titleView.setText(R.string.check_current_gesture);
        }
        if (openLockMode || closeLockMode || createMode || checkMode) {
            mHeaderText.setText(R.string.gesture_setup_header);
            titleView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.VISIBLE);
            mCheckTitle.setVisibility(View.INVISIBLE);
            mSubTitle.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.GONE);
        } else {
            mHeaderText.setText(R.string.gesture_unlock_header);
            titleView.setVisibility(View.INVISIBLE);
            backView.setVisibility(View.INVISIBLE);
            mCheckTitle.setVisibility(View.VISIBLE);
            mSubTitle.setVisibility(View.INVISIBLE);
            logoView.setVisibility(View.VISIBLE);
        }
        // Saved state is restored only when no verification is due: with the lock on and create
        // mode off, the screen always starts at CheckLock.
        if (LockSettings.isLockEnabled() && !createMode) {
            setStage(GestureStage.CheckLock);
        } else if (bundle == null) {
            setStage(GestureStage.Introduction);
        } else {
            final String pattern = bundle.getString("chosenPattern");
            if (pattern != null) {
                chosenPattern = PatternStore.stringToPattern(pattern);
            }
            setStage(GestureStage.values()[bundle.getInt("uiStage")]);
        }
    }

    public final void clearPatternDelayed() {
        if (mLockPatternView != null) {
            mLockPatternView.removeCallbacks(clearPatternTask);
            // Removing first leaves at most one wipe pending, due 1.5 seconds after the latest
            // call.
            mLockPatternView.postDelayed(clearPatternTask, 1500L);
        }
    }

    public final void completeOpenLock() {
        // The lock is enabled and chosenPattern saved before the activity finishes with
        // open_lock=true. The toast differs depending on whether the screen was opened in create
        // mode.
        LockSettings.setLockEnabled(true);
        lockStore.save(chosenPattern);
        Intent intent = new Intent();
        intent.putExtra("open_lock", true);
        setResult(RESULT_OK, intent);
        finish();
        if (createMode) {
            ToastUtils.show(R.string.toast_password_set_successfully);
        } else {
            ToastUtils.show(R.string.toast_clone_pass_successfully);
        }
    }

    public final void setStage(GestureStage stage) {
        this.stage = stage;
        // Every stage first sets the subtitle to its message, enables or disables input from
        // patternEnabled and shows Correct mode. The switch then adds each stage's own steps.
        mSubTitle.setText(stage.headerMessage);
        if (stage.patternEnabled) {
            mLockPatternView.enableInput();
        } else {
            mLockPatternView.disableInput();
        }
        mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
        switch (this.stage) {
            case Introduction:
                clearPatternDelayed();
                break;
            case ChoiceTooShort:
                mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                clearPatternDelayed();
                break;
            case CheckLock:
                clearPatternDelayed();
                break;
            case NeedToConfirm:
                // NeedToConfirm wipes the first drawing at once and blanks the subtitle; the
                // caller then sets the confirm prompt in the title.
                mLockPatternView.clearPattern();
                mSubTitle.setText(null);
                break;
            case ConfirmWrong:
                mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                clearPatternDelayed();
                break;
            case ChoiceConfirmed:
                // ChoiceConfirmed has input disabled and ends the activity through
                // completeOpenLock.
                completeOpenLock();
                break;
        }
    }

    /**
     * Each stage pairs a subtitle string resource with whether the pattern view accepts input;
     * only ChoiceConfirmed turns input off.
     */
    public enum GestureStage {
        Introduction(R.string.choose_your_gesture, true),
        ChoiceTooShort(R.string.choose_gesture_error, true),
        NeedToConfirm(R.string.choose_your_gesture, true),
        ConfirmWrong(R.string.confirm_not_match, true),
        ChoiceConfirmed(R.string.choose_your_gesture, false),
        CheckLock(R.string.choose_your_gesture, true);
        public final int headerMessage;
        public final boolean patternEnabled;

        GestureStage(int headerMessage, boolean patternEnabled) {
            this.headerMessage = headerMessage;
            this.patternEnabled = patternEnabled;
        }
    }
}
