package com.ixranix.WAS.Status.saver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.WAS.Status.saver.model.VideoPathItem;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_VideoPlayerActvityBig;

import java.util.ArrayList;

/**
 * Lists the video statuses, in rows laid out as ImageStatusAdapter's; view opens the video preview.
 */
public class VideoStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.StatusViewHolder> {
    Context context;
    ArrayList<VideoPathItem> statuses;

    public VideoStatusAdapter(Context context, ArrayList<VideoPathItem> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public int getItemCount() {
        return this.statuses.size();
    }

    @Override
    public void onBindViewHolder(ImageStatusAdapter.StatusViewHolder holder, int position) {
        String path = this.statuses.get(position).getPath();
        Intent intent = new Intent(this.context, revoapps_VideoPlayerActvityBig.class);
        intent.putExtra("StringIneedVideo", path);
        // The videos tab sends 1, as StatusTabsTest checks; previews opened from the downloaded
        // tab carry 2 instead.
        intent.putExtra("ShowBar", 1);
        ImageStatusAdapter.bindRow(this.context, holder, path, intent, "video/*");
    }

    @Override
    public ImageStatusAdapter.StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ImageStatusAdapter.createHolder(parent);
    }

    public void setListener(VideoStatusAdapter.VideoItemListener listener) {
    }

    public interface VideoItemListener {
    }
}
