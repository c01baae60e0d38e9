/*
 * Lists downloaded status files in a RecyclerView and mixes native ad rows in among them.
 * getItemViewType marks every fourth position as an ad, and ad holders start loading their native
 * ad when they are created. Item rows get a Glide thumbnail, a video badge for .mp4 files, and
 * share, full-view and delete actions. A delete passes from the click listener to a confirmation
 * dialog, then to the interstitial with a close callback or to an immediate delete; both paths end
 * in removal from statuses and a full refresh. Each item bind replaces the shared interstitialAd
 * with a new one and starts loading it.
 */
package com.ixranix.WAS.Status.saver.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixranix.WAS.Status.saver.R;
import com.ixranix.WAS.Status.saver.model.PathItem;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_ActivityImageStandalone;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_VideoPlayerActvityBig;

import java.io.File;
import java.util.ArrayList;

public class DownloadedStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Replaced on every item bind, so the delete dialog always sees the interstitial from the
     * latest bind, which may still be loading.
     */
    InterstitialAd interstitialAd;
    /**
     * One field for the whole adapter: the ad row that receives an ad last holds it, and the
     * previous ad is destroyed when the next arrives.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Shared with the delete callbacks, which remove entries from it by index.
     */
    ArrayList<PathItem> statuses;
    /**
     * View type ids; onCreateViewHolder picks the ad layout only for viewTypeAd.
     */
    private int viewTypeAd = 1;
    private int viewTypeItem = 2;
    private int adInterval = 4;

    public DownloadedStatusAdapter(Context context, ArrayList<PathItem> statuses) {
        this.context = context;
        // The list is stored by reference, so removals made here change the caller's list too.
        this.statuses = statuses;
    }

    /**
     * Says whether the file went away; callers remove its list entry only then.
     */
    private boolean deleteFile(String path) {
        try {
            // File.delete gives false for a missing or undeletable file; an exception is logged
            // and also yields false.
            return (new File(path)).delete();
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
        return false;
    }

    private PathItem getItem(int position) {
        return this.statuses.get(position);
    }

    private void loadNativeAd(View itemView) {
        // Runs once per ad holder, from that holder's constructor.
        AdLoader.Builder builder = new AdLoader.Builder(this.context, this.context.getResources().getString(R.string.nativead));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                LayoutInflater inflater = (LayoutInflater)DownloadedStatusAdapter.this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The previous ad is destroyed even when it was shown in another row.
                if (DownloadedStatusAdapter.this.nativeAd != null) {
                    DownloadedStatusAdapter.this.nativeAd.destroy();
                }

                DownloadedStatusAdapter.this.nativeAd = ad;
                // The placeholder is found in the view captured when the holder was created, so
                // the ad goes into the row whose holder started the load.
                FrameLayout frame = itemView.findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent, so addView gives it the frame's default layout
                // parameters.
                UnifiedNativeAdView adView = (UnifiedNativeAdView)inflater.inflate(R.layout.unified_native, null);
                DownloadedStatusAdapter.this.populateNativeAdView(ad, adView);
                // Clearing first keeps at most one ad view in the placeholder.
                frame.removeAllViews();
                frame.addView(adView);
            }
        });
        // Native video content starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        // Load failures are ignored, and the placeholder keeps its layout content.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int code) {
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * A missing body, call-to-action, rating or advertiser is set INVISIBLE and keeps its space;
     * a missing icon is GONE.
     */
    private void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Registration comes before filling and before adView.setNativeAd, so every asset view is
        // known when the ad is attached.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView)adView.getHeadlineView()).setText(ad.getHeadline());
        if (ad.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attached only after all assets are registered and set.
        adView.setNativeAd(ad);
        VideoController videoController = ad.getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

    private void requestAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void shareFile(String path) {
        ImageStatusAdapter.shareFile(this.context, path, path.endsWith(".mp4") ? "video/*" : "image/*");
    }

    @Override
    public int getItemCount() {
        // Counts only list entries and adds nothing for ad rows, so ad rows take positions that
        // also index statuses.
        return this.statuses.size();
    }

    // Every adInterval-th position is laid out as a native ad
    @Override
    public int getItemViewType(int position) {
        // With adInterval 4, position 3 gives 4 % 4 = 0, an ad, and position 4 gives 5 % 4 = 1, an
        // item; so rows 3, 7, 11 and onward are ads.
        return position > 0 && (position + 1) % this.adInterval == 0 ? this.viewTypeAd : this.viewTypeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // AdViewHolder extends StatusViewHolder, so this check also passes for ad rows.
        if (holder instanceof DownloadedStatusAdapter.StatusViewHolder) {
            // Every bind builds a new interstitial and starts loading it, replacing the one the
            // field held.
            this.createInterstitial();
            this.requestAd();
            final PathItem item = this.getItem(position);
            DownloadedStatusAdapter.StatusViewHolder statusHolder = (DownloadedStatusAdapter.StatusViewHolder)holder;
            RequestOptions options = RequestOptions.placeholderOf(R.drawable.icon).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
            // The extension is everything from the last dot, so /a/b.mp4 gives .mp4; with no dot,
            // lastIndexOf returns -1 and substring throws here, outside the try.
            final String extension = item.getPath().substring(item.getPath().lastIndexOf("."));

            try {
                if (!extension.equals(".mp4")) {
                    statusHolder.videoIcon.setVisibility(View.GONE);
                } else {
                    statusHolder.videoIcon.setVisibility(View.VISIBLE);
                }

                // The listener captures this position; after any deletion, notifyDataSetChanged
                // rebinds all rows, giving the new listeners current positions.
                statusHolder.deleteButton.setOnClickListener(new DownloadedStatusAdapter.DeleteClickListener(this, item, position));
                statusHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DownloadedStatusAdapter.this.shareFile(item.getPath());
                    }
                });
                // The full-view button and a tap on the image build the same intent. Images go to
                // revoapps_ActivityImageStandalone with the path under StringIneed; .mp4 files go
                // to revoapps_VideoPlayerActvityBig with the path under StringIneedVideo and
                // ShowBar 2.
                statusHolder.fullStatusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent;
                        if (!extension.equals(".mp4")) {
                            intent = new Intent(DownloadedStatusAdapter.this.context, revoapps_ActivityImageStandalone.class);
                            intent.putExtra("StringIneed", item.getPath());
                        } else {
                            intent = new Intent(DownloadedStatusAdapter.this.context, revoapps_VideoPlayerActvityBig.class);
                            intent.putExtra("StringIneedVideo", item.getPath());
                            intent.putExtra("ShowBar", 2);
                        }

                        DownloadedStatusAdapter.this.context.startActivity(intent);
                    }
                });
                statusHolder.statusImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent;
                        if (!extension.equals(".mp4")) {
                            intent = new Intent(DownloadedStatusAdapter.this.context, revoapps_ActivityImageStandalone.class);
                            intent.putExtra("StringIneed", item.getPath());
                        } else {
                            intent = new Intent(DownloadedStatusAdapter.this.context, revoapps_VideoPlayerActvityBig.class);
                            intent.putExtra("StringIneedVideo", item.getPath());
                            intent.putExtra("ShowBar", 2);
                        }

                        DownloadedStatusAdapter.this.context.startActivity(intent);
                    }
                });
                // Loads the file as a bitmap thumbnail
                Glide.with(this.context).applyDefaultRequestOptions(options).asBitmap().load(item.getPath()).into(statusHolder.statusImage);
            } catch (Exception e) {
                // A failure while binding is printed, and the row keeps whatever was set before
                // it.
                e.printStackTrace();
            }
        }

    }

    @Override
    public DownloadedStatusAdapter.StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Ad rows get my_template_native and an AdViewHolder whose constructor starts the ad load;
        // all other rows get item_downloaded.
        if (viewType == this.viewTypeAd) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_template_native, parent, false);
            return new DownloadedStatusAdapter.AdViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloaded, parent, false);
            return new DownloadedStatusAdapter.StatusViewHolder(view);
        }
    }

    /**
     * Builds an unloaded interstitial with the interstitial unit id; requestAd then starts its
     * load.
     */
    public void createInterstitial() {
        this.interstitialAd = new InterstitialAd(this.context);
        this.interstitialAd.setAdUnitId(this.context.getResources().getString(R.string.interstitial));
    }

    public void setItemListener(DownloadedStatusAdapter.ItemListener listener) {
    }

    public interface ItemListener {
    }

    // Deletes the file once the interstitial is closed
    class DeleteAdCallback extends AdListener {
        final DownloadedStatusAdapter.DeleteDialogListener dialogListener;

        DeleteAdCallback(DownloadedStatusAdapter.DeleteDialogListener dialogListener) {
            this.dialogListener = dialogListener;
        }

        @Override
        public void onAdClosed() {
            DownloadedStatusAdapter.DeleteClickListener clickListener = this.dialogListener.clickListener;
            // The position is the one captured when the row was bound; ArrayList.remove(int) drops
            // the entry at that index, and only when the file was deleted.
            if (clickListener.adapter.deleteFile(clickListener.item.getPath())) {
                clickListener.adapter.statuses.remove(clickListener.position);
            }
            // The refresh runs whether or not the delete succeeded.
            clickListener.adapter.notifyDataSetChanged();
        }
    }

    class DeleteClickListener implements View.OnClickListener {
        final DownloadedStatusAdapter adapter;
        final PathItem item;
        final int position;

        DeleteClickListener(DownloadedStatusAdapter adapter, PathItem item, int position) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Only Yes goes on to deletion; No just dismisses the dialog.
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this.adapter.context);
            dialogBuilder.setMessage("Delete this file?");
            dialogBuilder.setPositiveButton("Yes", new DownloadedStatusAdapter.DeleteDialogListener(this));
            dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialogBuilder.show();
        }
    }

    // Shows the interstitial first if one is loaded, otherwise deletes right away
    class DeleteDialogListener implements DialogInterface.OnClickListener {
        final DownloadedStatusAdapter.DeleteClickListener clickListener;

        DeleteDialogListener(DownloadedStatusAdapter.DeleteClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The callback is set before show() can run, so the deletion is hooked up before the
            // interstitial is shown.
            this.clickListener.adapter.interstitialAd.setAdListener(new DownloadedStatusAdapter.DeleteAdCallback(this));
            // This uses the adapter's current interstitial, which comes from the latest bind and
            // not necessarily from this row's.
            if (this.clickListener.adapter.interstitialAd.isLoaded()) {
                this.clickListener.adapter.interstitialAd.show();
            } else {
                // Same removal steps as DeleteAdCallback.onAdClosed, run at once when no ad is
                // ready.
                if (this.clickListener.adapter.deleteFile(this.clickListener.item.getPath())) {
                    this.clickListener.adapter.statuses.remove(this.clickListener.position);
                }
                this.clickListener.adapter.notifyDataSetChanged();
            }

        }
    }

    private class AdViewHolder extends DownloadedStatusAdapter.StatusViewHolder {
        public AdViewHolder(View view) {
            super(view);
            // The load starts once per holder creation, not per bind, so a recycled ad row keeps
            // its existing ad view.
            DownloadedStatusAdapter.this.loadNativeAd(view);
        }
    }

    /**
     * Holds the item_downloaded views; AdViewHolder reuses these lookups on the ad layout, where
     * any missing id gives null.
     */
    public class StatusViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout deleteButton;
        private LinearLayout fullStatusButton;
        private LinearLayout shareButton;
        private ImageView statusImage;
        private ImageView videoIcon;

        StatusViewHolder(View view) {
            super(view);
            this.statusImage = view.findViewById(R.id.feedImage1);
            this.videoIcon = view.findViewById(R.id.iv_video);
            this.fullStatusButton = view.findViewById(R.id.lin_full_status);
            this.deleteButton = view.findViewById(R.id.lin_delete);
            this.shareButton = view.findViewById(R.id.lin_share_video_status);
        }
    }
}
