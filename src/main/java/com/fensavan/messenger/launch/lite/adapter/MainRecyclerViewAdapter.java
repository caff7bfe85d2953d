/*
 * Drives the home screen list: two fixed header rows followed by one row per entry in apps, so the
 * entry at list index i sits at adapter position i + 2. Callers change the data through the setter
 * and add, change and remove methods, each of which notifies the matching position. App rows run a
 * progress timer while their entry isn't installed. A long press turns on a selection mode shared
 * by all rows; while it is on, other clicks are refused through RemoveListener.onSelectionBlocked.
 * The delete dialog removes an entry from storage and from the list.
 */
package com.fensavan.messenger.launch.lite.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.fensavan.messenger.launch.lite.model.MultiInfo;
import com.fensavan.messenger.launch.lite.ui.activity.MainActivity;
import com.fensavan.messenger.launch.lite.ui.widget.LauncherIconView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.core.ActionDialog;
import app.core.BannerHolder;
import app.core.BannerItem;
import app.core.BitmapUtils;
import app.core.DateUtils;
import app.core.ImageLoader;
import app.core.InstalledAppsRepo;
import app.core.LaunchTimeStore;
import app.core.MultiAppManager;
import app.core.Navigator;
import app.core.PageHolder;
import app.core.PageHolderCreator;
import app.core.ToastUtils;

public class MainRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries backing the app rows; index i is shown at position i + 2.
     */
    public List<MultiInfo> apps = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the activity alive; getActivity may then return
     * null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Banner data for the header at position 0, replaced as a whole by setBanners.
     */
    public List<BannerItem> banners = new ArrayList<>();
    public RemoveListener removeListener;
    /**
     * Set after a long press shows a remove button; while set, clicks on the headers, banners and
     * rows call onSelectionBlocked instead of acting. Cleared by resetHolder or by pressing the
     * remove button.
     */
    public boolean selectionMode = false;

    public MainRecyclerViewAdapter(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Appends at the end: with 3 entries the new one goes to index 3 and is announced at position
     * 5, after the two headers.
     */
    public void addApp(MultiInfo multiInfo) {
        if (apps != null && multiInfo != null) {
            int index = apps.size();
            apps.add(index, multiInfo);
            notifyItemInserted(index+2);
        }
    }

    /**
     * Callback into the host: onRemoveClick receives the row whose remove button was just shown;
     * onSelectionBlocked is called when an action is refused in selection mode, and also when a
     * row is bound while its remove button is visible.
     */
    public interface RemoveListener {
        void onRemoveClick(MainRecyclerViewAdapter.AppHolder appHolder);
        void onSelectionBlocked();
    }

    /**
     * Returns null once the activity has been garbage collected.
     */
    public final Activity getActivity() {
        return activityRef.get();
    }

    /**
     * The current bottom dialog; showDeleteDialog replaces it, dismissing one that is still
     * showing.
     */
    public ActionDialog dialog;

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void dismissDialog() {
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Leaves selection mode and hides the remove button of the given row only; other rows are not
     * touched.
     */
    public void resetHolder(AppHolder holder) {
        holder.removeButton.setVisibility(View.GONE);
        selectionMode = false;
    }

    @Override
    public int getItemCount() {
        // Two header rows always, plus one per entry; with a null list only the headers remain.
        if(apps != null) {
            return 2 + apps.size();
        }
        return 2;
    }

    // 0: banner header, 2: second header, 4: top item, 1: app item; apps start at position 2
    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return 0;
        } else if (position == 1){
            return 2;
        } else {
            // Position p maps to entry p − 2, so position 2 is the first entry.
            if(apps.get(position - 2).getType() == 3) {
                return 4;
            } else {
                return 1;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A partial rebind with a payload only refreshes an app row's install progress; every
        // other case goes through the super call, which runs the full bind.
        if(payloads.size() > 0 && holder instanceof MainRecyclerViewAdapter.AppHolder) {
            AppHolder h = (AppHolder) holder;
            MultiInfo multiInfo = apps.get(position - 2);
            if (multiInfo.isInstall()) {
                h.progressIcon.setVisibility(View.GONE);
                h.progressIcon.setProgress(100, false);
            } else {
                h.progressIcon.setVisibility(View.VISIBLE);
                h.progressIcon.setProgress(1,false);
                // Each bind here replaces the icon's Timer. It stops when progress passes 90 or
                // the entry reports installed.
                startProgressAnimation(multiInfo, h.progressIcon, 1, 90);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Scans every entry without stopping early and reports whether any package has its flag set in
     * HeyyApp; an empty list yields false. The row clicks show the installing toast instead of
     * acting when this is true.
     */
    public boolean isAnyAppInstalling() {
        boolean appStillInstalling = false;
        for(MultiInfo info : apps) {
            if(HeyyApp.getFlag(info.getPkgName())) {
                appStillInstalling = true;
            }
        }
        return appStillInstalling;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View types come from getItemViewType: 0 and 2 are the headers, 4 the top item, anything
        // else an app row.
        if(viewType == 0) {
            return new HeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_header, viewGroup, false));
        } else if (viewType == 2) {//HeaderHolder2
            return new HeaderHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_header2, viewGroup, false));
        } else if (viewType == 4) {
            return new TopHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_top, viewGroup, false));
        } else {
            return new AppHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_app, viewGroup, false));
        }
    }

    /**
     * Only the banner header at position 0 is rebound; its bind rebuilds the pages from this list.
     */
    public void setBanners(List<BannerItem> datas){
        banners.clear();
        banners.addAll(datas);
        notifyItemChanged(0);
    }

    /**
     * Holds the most recent page holder the banner's creator built; earlier pages are not kept
     * here.
     */
    public BannerHolder banner;

    public void notifyAppChanged(MultiInfo multiInfo) {
        if(apps != null && multiInfo != null) {
            if(apps.size() == 0) {
                return;
            }
            // indexOf relies on MultiInfo equality; an entry not in the list (index -1) triggers
            // no update.
            int index = apps.indexOf(multiInfo);
            if(index >= 0) notifyItemChanged(index+2);
        }
    }

    public void removeApp(MultiInfo multiInfo) {
        if(apps != null && multiInfo != null) {
            if(apps.size() == 0) {
                return;
            }
            // The index is taken before removal so the notified position matches the row that was
            // shown.
            int index = apps.indexOf(multiInfo);
            if(index >= 0) {
                // remove(Object) drops the first equal entry, the same one indexOf found.
                apps.remove(multiInfo);
                notifyItemRemoved(index + 2);
            }
        }
    }

//    HeaderHolder
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_view)
        public ConvenientBanner mBannerView;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            mBannerView.setLayoutManager(linearLayoutManager);
        }
    }

//    HeaderHolder2
    public static class HeaderHolder2 extends RecyclerView.ViewHolder{
        @BindView(R.id.add_header)
        public ImageView addHeader;
        @BindView(R.id.setting_header)
        public ImageView settingHeader;

        public HeaderHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_container)
        public FrameLayout adContainer;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views are looked up by id directly; item_main_app supplies all six, and a missing id leaves
     * its field null.
     */
    public static class AppHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView badge;
        public TextView name;
        public LauncherIconView progressIcon;
        public ConstraintLayout container;
        public FrameLayout removeButton;

        public AppHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.image_logo);
            badge = itemView.findViewById(R.id.image_user_number);
            name = itemView.findViewById(R.id.text_app_name);
            progressIcon = itemView.findViewById(R.id.progress_icon);
            container = itemView.findViewById(R.id.bg_container);
            removeButton = itemView.findViewById(R.id.remove_button);
        }
    }

    /**
     * Copies the given list into the adapter's own list; a null list clears every entry. All rows,
     * headers included, are redrawn.
     */
    public void setApps(List<MultiInfo> datas) {
        apps.clear();
        if(datas != null) {
            apps.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void showDeleteDialog(int status, final MultiInfo multiInfo) {

        // status 1 asks to delete the clone; status 2 shows a progress bar and cannot be cancelled
        if (getActivity() == null) return;
        // Any status other than 1 uses the launch layout.
        int layout = status == 1 ? R.layout.dialog_action_delete : R.layout.dialog_action_launch;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new ActionDialog(getActivity(), R.style.ActionDialogTheme);
        dialog.setContentLayout(layout);
        dialog.setGravity(Gravity.BOTTOM);
        // With status 2 the cancel action is disabled and the negative listener also returns
        // early, so the dialog stays until dismissed in code.
        dialog.setCancelEnabled(!(status == 2));
        dialog.setFullWidth(true);
        dialog.setCanceledOnOutside(false);
        dialog.setOnNegativeClickListener((dialog, which, withCheck) -> {
            if (status == 2) {
                return;
            }
            dialog.dismiss();
        });
        // For status 1 the entry is uninstalled, its clone id dropped, removed from the list and
        // deleted before the toast; for other statuses this button only dismisses.
        dialog.setOnPositiveClickListener((d, view) -> {
            if (status == 1) {
                InstalledAppsRepo.getInstance().uninstall(multiInfo.getPkgName(), multiInfo.getUserId());
                MultiAppManager.getInstance().removeCloneId(multiInfo.getPkgName(), multiInfo.getUserId());
                // Matches by id rather than equality; only the first match is removed and
                // announced at i + 2.
                for (int i = 0; i < apps.size(); i++) {
                    if (apps.get(i).getId() == multiInfo.getId()) {
                        apps.remove(i);
                        notifyItemRemoved(i + 2);
                        break;
                    }
                }
                multiInfo.delete();
                // The label is read after delete(), from the same in-memory object.
                ToastUtils.show(view.getContext().getResources().getString(R.string.toast_clone_removed, multiInfo.getLabelName()));
            }
            d.dismiss();
        });
        // build must run before the lookups below, which read views from the chosen layout;
        // iconLogo is checked, but both layouts must provide text_message, which is used without a
        // check.
        dialog.build();
        ImageView iconLogo = dialog.findViewById(R.id.image_icon);
        TextView message = dialog.findViewById(R.id.text_message);
        if (iconLogo != null) {
            ImageLoader.with(getActivity())
                    .load(multiInfo.getAppIcon()).placeholder(R.drawable.ic_default).into(iconLogo);
        }
        if (status == 1) {
            message.setText(getActivity().getString(R.string.delete_prefix) + " " + multiInfo.getLabelName());
        } else {
            message.setText(multiInfo.getLabelName());
        }
        TextView tvPercentage = dialog.findViewById(R.id.text_percentage);
        ProgressBar progressBar = dialog.findViewById(R.id.progress_bar);
        Runnable runnable = null;
        // For status 2 the bar climbs from 10 to 79 in steps of 1 every 100 ms (about 7 s), then
        // from 80 to 94 every 600 ms (about 9 s more), then stops posting and holds at 94 until
        // the dialog goes.
        if (status == 2) {
            runnable = new Runnable() {

                int progress = 10;
                @Override
                public void run() {
                    // A gone activity ends the chain, since no further post is made.
                    if (getActivity() == null) return;
                    if (progressBar != null) {
                        if (progress < 80) {
                            progressBar.setProgress(progress);
                            progress = progress + 1;
                            progressBar.postDelayed(this, 100);
                        } else if (progress < 95) {
                            progressBar.setProgress(progress);
                            progress = progress + 1;
                            progressBar.postDelayed(this, 600);
                        }
                    }
                }
            };
        }

        Runnable finalRunnable = runnable;
        // Dismissal removes pending ticks so the runnable stops touching the bar; status 1 never
        // posted one.
        dialog.setOnDismissListener(dialog -> {
            if (!(status == 1) && progressBar != null) {
                progressBar.removeCallbacks(finalRunnable);
            }
        });
        // For a finishing activity neither the progress runnable is posted nor the dialog shown.
        if (!getActivity().isFinishing()) {
            if (status == 0 && tvPercentage != null) {
                tvPercentage.post(runnable);
            } else if (status == 2 && progressBar != null) {
                progressBar.post(runnable);
            }
            dialog.show();
        }
    }

    /**
     * Each tick runs on the Timer's own thread, so progress changes are posted to the view's
     * thread. Starting at 1, 45 steps of 2 bring the bar to 91, above 90, at one step per 900 ms
     * after a 100 ms delay, about 40 s. The first tick after the entry reports installed also
     * stops the timer.
     */
    public final void startProgressAnimation(MultiInfo multiInfo, LauncherIconView progressIcon, int from, int end) {
        progressIcon.setProgress(from, true);
        // One timer per icon: a rebind cancels the one an earlier bind started.
        if (progressIcon.getTag() instanceof Timer) ((Timer) progressIcon.getTag()).cancel();
        Timer timer = new Timer();
        // The tag records the running timer so the next call for this icon can cancel it.
        progressIcon.setTag(timer);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (progressIcon.getProgress() > end || multiInfo.isInstall()) {
                    timer.cancel();
                } else {
                    progressIcon.post(() -> progressIcon.setProgress(progressIcon.getProgress() + 2, false));
                }
            }
        }, 100, 900);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each header bind rebuilds the pages from banners and replaces the click handler.
        if(holder instanceof MainRecyclerViewAdapter.HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            header.mBannerView.setPages(new PageHolderCreator() {
                @Override
                public PageHolder createHolder(View itemView) {
                    banner = new BannerHolder(itemView);
                    return banner;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.view_banner_item;
                }
            }, banners);
            header.mBannerView.setOnItemClickListener(bannerPosition -> {
                // DateUtils.isRepeatedClick, keyed by the banner position, can drop the tap before
                // anything else.
                if (DateUtils.isRepeatedClick(bannerPosition)) return;
                if(selectionMode) {
                    if(removeListener != null) removeListener.onSelectionBlocked();
                    return;
                }
                // Banners of type 1 lead to the unlock page; all others to the banner page.
                if(banners.get(bannerPosition).getType() == 1) {
                    Navigator.openUnlockPage(getActivity(), null);
                } else {
                    Navigator.openBannerPage(getActivity());
                }
            });
            // Looping and auto-turning need at least two pages; with one or none the banner stays
            // still.
            if (banners.size() > 1) {
                header.mBannerView.setCanLoop(true);
                header.mBannerView.startTurning();
            } else {
                header.mBannerView.setCanLoop(false);
            }
        } else if(holder instanceof HeaderHolder2) {
            HeaderHolder2 header = (HeaderHolder2) holder;
            header.settingHeader.setOnClickListener(v -> {
                if (DateUtils.isRepeatedClick(v.getId())) return;
                if(selectionMode) {
                    if(removeListener != null) removeListener.onSelectionBlocked();
                    return;
                }
                Navigator.openSettings(getActivity(), null);
            });
            header.addHeader.setOnClickListener(v -> {
                if (DateUtils.isRepeatedClick(v.getId())) return;
                if(selectionMode) {
                    if(removeListener != null) removeListener.onSelectionBlocked();
                    return;
                }
                // Adding is allowed while fewer than 5 days, as DateUtils.toDays counts them, have
                // passed since the first launch, or once unlocked; otherwise the unlock page
                // opens. The same gate guards row clicks and long presses.
                long spacing = System.currentTimeMillis() - LaunchTimeStore.getFirstLaunchTime();
                if(DateUtils.toDays(spacing) < 5 || HeyyApp.getInstance().isUnlocked()) {
                    Navigator.openAddApp(getActivity(), null);
                } else {
                    Navigator.openUnlockPage(getActivity(), null);
                }
            });
        } else if(holder instanceof AppHolder) {
            final AppHolder h = (AppHolder) holder;
            final MultiInfo multiInfo = apps.get(position - 2);
            // When the log name equals the label, the app's own name is shown; otherwise the
            // label.
            if(multiInfo.getLogName().equals(multiInfo.getLabelName())) {
                h.name.setText(multiInfo.getAppName());
            } else {
                h.name.setText(multiInfo.getLabelName());
            }
            // userId 0 shows "2". Concatenating with "" makes a String, since TextView.setText
            // with a bare int would look up a resource id.
            h.badge.setText("" + (multiInfo.getUserId() + 2));
            String pkgName = multiInfo.getPkgName();
            // A late palette paints only the row that still shows this entry.
            h.container.setTag(multiInfo);
            // Four fixed package names each get a fixed colour resource; every other package gets
            // the default colour below, possibly replaced by a palette colour.
            switch(pkgName) {
                case "com.facebook.katana":
                    h.container.setBackgroundColor(getActivity().getResources().getColor(R.color.color_clone_facebook));
                    break;
                case "com.instagram.android":
                    h.container.setBackgroundColor(getActivity().getResources().getColor(R.color.color_clone_instagram));
                    break;
                case "com.whatsapp":
                    h.container.setBackgroundColor(getActivity().getResources().getColor(R.color.color_clone_whatapp));
                    break;
                case "com.tencent.mm":
                    h.container.setBackgroundColor(getActivity().getResources().getColor(R.color.color_clone_wechat));
                    break;
                default:
                    break;
            }
            // The empty branch keeps the colour chosen by the switch.
            if(pkgName.equals("com.facebook.katana")
                    || pkgName.equals("com.instagram.android")
                    || pkgName.equals("com.whatsapp")
                    || pkgName.equals("com.tencent.mm"))
            {

            } else {
                h.container.setBackgroundResource(R.color.bg_multi_default);
                Bitmap bitmap = BitmapUtils.toBitmap(multiInfo.getAppIcon());
                if(bitmap != null) {
                    // Generation is asynchronous. A null bitmap or palette keeps the fixed colour
                    // resource set above, as does a missing light vibrant swatch.
                    Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(@Nullable Palette palette) {
                            if(palette != null && h.container.getTag() == multiInfo) {
                                Palette.Swatch swatch = palette.getLightVibrantSwatch();
                                if(swatch != null) {
                                    h.container.setBackgroundColor(swatch.getRgb());
                                } else {
                                    h.container.setBackgroundResource(R.color.bg_multi_default);
                                }
                            }
                        }
                    });
                }
            }
            if (getActivity() != null) {
                ImageLoader.with(getActivity())
                        .load(multiInfo.getAppIcon()).placeholder(R.drawable.ic_default).into(h.icon);
            }
            // Same install progress handling as the payload bind, so full and partial binds agree.
            if (multiInfo.isInstall()) {
                h.progressIcon.setVisibility(View.GONE);
                h.progressIcon.setProgress(100, false);
            } else {
                h.progressIcon.setVisibility(View.VISIBLE);
                h.progressIcon.setProgress(1,false);
                startProgressAnimation(multiInfo, h.progressIcon, 1, 90);
            }
            // A recycled row may still show its remove button for another entry, so selection
            // mode is left first.
            if (h.removeButton.getVisibility() == View.VISIBLE && removeListener != null) {
                removeListener.onSelectionBlocked();
            }
            // Pressing remove leaves selection mode, hides the activity's shadow view when the
            // host is MainActivity, and opens the delete dialog with status 1 for this row's
            // entry.
            h.removeButton.setOnClickListener(view -> {
                h.removeButton.setVisibility(View.GONE);
                selectionMode = false;
                if(getActivity() instanceof MainActivity) {
                    ((MainActivity)getActivity()).mDelShadow.setVisibility(View.GONE);
                }
                showDeleteDialog(1, multiInfo);
            });
            // Returns false when the press is ignored, so it isn't consumed; otherwise true, even
            // when the gate sends the user to the unlock page. Selection starts only with a
            // listener set and no install running, and the row passes itself to onRemoveClick.
            holder.itemView.setOnLongClickListener(v -> {
                if(DateUtils.isFastClick()) return false;
                if(selectionMode) {
                    if(removeListener != null) removeListener.onSelectionBlocked();
                    return false;
                }
                long spacing = System.currentTimeMillis() - LaunchTimeStore.getFirstLaunchTime();
                if(DateUtils.toDays(spacing) < 5 || HeyyApp.getInstance().isUnlocked()) {
                    if(isAnyAppInstalling()) {
                        ToastUtils.show(R.string.toast_clone_installing);
                    } else if (removeListener != null) {
                        selectionMode = true;
                        h.removeButton.setVisibility(View.VISIBLE);
                        removeListener.onRemoveClick(h);
                    }
                } else {
                    Navigator.openUnlockPage(getActivity(), null);
                }
                return true;
            });
            // Opening goes through MainActivity.onOpenAppClick; under another host activity a
            // click that passes the gate does nothing.
            holder.itemView.setOnClickListener(v -> {
                if(DateUtils.isFastClick()) return;
                if(selectionMode) {
                    if(removeListener != null) removeListener.onSelectionBlocked();
                    return;
                }
                long spacing = System.currentTimeMillis() - LaunchTimeStore.getFirstLaunchTime();
                if(DateUtils.toDays(spacing) < 5 || HeyyApp.getInstance().isUnlocked()) {
                    if(isAnyAppInstalling()) {
                        ToastUtils.show(R.string.toast_clone_installing);
                    } else if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).onOpenAppClick(multiInfo);
                    }
                } else {
                    Navigator.openUnlockPage(getActivity(), null);
                }
            });
        }
    }
}
