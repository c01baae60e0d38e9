/*
 * Binds the image statuses' paths to the rows of a RecyclerView and gives each row its actions. A
 * tap on the thumbnail or on the view button opens the image viewer with the path under
 * "StringIneed". Save copies the file into the downloads folder, and share offers it through a
 * chooser. All row behaviour sits in the static helpers, so VideoStatusAdapter reuses them with
 * its own view intent and MIME type. The adapter itself only maps a position to a path and builds
 * that intent.
 */
package com.ixranix.WAS.Status.saver.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixranix.WAS.Status.saver.R;
import com.ixranix.WAS.Status.saver.model.PathItem;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_ActivityImageStandalone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lists the image statuses. Each row views, saves or shares its file; VideoStatusAdapter lays out
 * its rows through the same holder and bindRow.
 */
public class ImageStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.StatusViewHolder> {
    Context context;
    /**
     * Held, not copied, so the caller's list and the adapter's are the same; positions index
     * straight into it.
     */
    ArrayList<PathItem> statuses;

    public ImageStatusAdapter(Context context, ArrayList<PathItem> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    /**
     * Copies the file under its own name into the folder that the downloaded tab lists, making the
     * folder when it is missing, and says in a Toast whether it worked.
     */
    static void saveFile(Context context, String path) {
        File source = new File(path);
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/Larkspur");
        // mkdirs returns false both when the folder already exists and when it cannot be made. The
        // copy below decides success either way, because a missing folder makes FileOutputStream
        // throw.
        folder.mkdirs();
        // The source is opened first, so a missing source throws FileNotFoundException before any
        // output file is created; the tests delete the source to get the "Not saved" toast. An
        // existing copy with the same name is overwritten.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(folder, source.getName()))) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream. A 20000-byte file is written as chunks of
            // 8192, 8192 and 3616 bytes.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "Not saved: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the file through the app's FileProvider, with read access, as the given MIME type.
     */
    static void shareFile(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        // The authority is the package name plus ".files", which must match the provider in the
        // manifest. getUriForFile throws IllegalArgumentException for a path outside the folders
        // that provider exposes.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".files", new File(path)));
        // The receiving app needs this grant to open the content URI, since FileProvider gives no
        // access by itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser intent carries this send intent as EXTRA_INTENT, which is where the tests
        // read it back.
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Shows the file's thumbnail; view and a tap on the thumbnail start viewIntent, save and share
     * act on the file. type is the MIME type it is shared as, and a video's row shows the video
     * mark.
     */
    static void bindRow(final Context context, StatusViewHolder holder, final String path, final Intent viewIntent, final String type) {
        holder.videoIcon.setVisibility(type.startsWith("video/") ? View.VISIBLE : View.GONE);
        // One listener serves both the view button and the thumbnail, so both open the same
        // intent.
        View.OnClickListener viewListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(viewIntent);
            }
        };
        holder.fullStatusButton.setOnClickListener(viewListener);
        holder.statusImage.setOnClickListener(viewListener);
        holder.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveFile(context, path);
            }
        });
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareFile(context, path, type);
            }
        });
        // Loads the file as a bitmap thumbnail, as DownloadedStatusAdapter does
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.icon).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        // The path string is loaded as a file. A new load into the same ImageView replaces the one
        // a reused holder still had running, so an old row's image cannot land in a new row.
        Glide.with(context).applyDefaultRequestOptions(options).asBitmap().load(path).into(holder.statusImage);
    }

    static StatusViewHolder createHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.statuses.size();
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        String path = this.statuses.get(position).getPath();
        Intent intent = new Intent(this.context, revoapps_ActivityImageStandalone.class);
        intent.putExtra("StringIneed", path);
        bindRow(this.context, holder, path, intent, "image/*");
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout fullStatusButton;
        private LinearLayout saveButton;
        private LinearLayout shareButton;
        private ImageView statusImage;
        private ImageView videoIcon;

        StatusViewHolder(View view) {
            super(view);
            this.statusImage = view.findViewById(R.id.feedImage1);
            this.videoIcon = view.findViewById(R.id.iv_video);
            this.fullStatusButton = view.findViewById(R.id.lin_full_status);
            this.saveButton = view.findViewById(R.id.lin_save);
            this.shareButton = view.findViewById(R.id.lin_share_video_status);
        }
    }
}
