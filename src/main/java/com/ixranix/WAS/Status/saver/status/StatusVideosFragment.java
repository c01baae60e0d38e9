/*
 * Shows the .mp4 files from the statuses folder on external storage as VideoPathItem rows in a
 * VideoStatusAdapter. onResume() scans the folder itself when either storage permission is
 * granted, putting matching paths into filePaths. It then detaches the adapter, clears items and
 * calls setupAdapter(), which wraps the paths, chooses between the list and the help card, and
 * installs a new adapter and layout manager. onPause() saves the first visible row, and onResume()
 * scrolls back to it after the rebuild.
 */
package com.ixranix.WAS.Status.saver.status;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.WAS.Status.saver.R;
import com.ixranix.WAS.Status.saver.adapter.VideoStatusAdapter;
import com.ixranix.WAS.Status.saver.model.VideoPathItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Shows .mp4 statuses from the statuses folder, newest first. Nothing loads in onViewCreated; the
 * folder is scanned only in onResume().
 */
public class StatusVideosFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * The inflated layout. recyclerView and helpCard are looked up in it.
     */
    View rootView;
    private CardView helpCard;
    private File files[];
    /**
     * Null until a scan finds the folder. If the folder is absent or no permission is granted, the
     * previous scan's paths are shown again.
     */
    ArrayList<String> filePaths ;
    private ArrayList<VideoPathItem> items=new ArrayList();
    /**
     * 0 until the first onPause(), so the first resume scrolls to the top.
     */
    private int scrollPosition;
    private VideoStatusAdapter adapter;

    // Newest files first
    private void sortByDate(File[] files) {
        // Descending lastModified: videos stamped 5 and 9 sort as [9, 5]. The stable object sort
        // keeps listFiles() order for ties.
        Arrays.sort(files, new Comparator()
        {
            public int compare(Object o1, Object o2) {

                if (((File)o1).lastModified() > ((File)o2).lastModified()) {
                    return -1;
                } else if (((File)o1).lastModified() < ((File)o2).lastModified()) {
                    return 1;
                } else {
                    return 0;
                }
            }

        });
    }

    /**
     * Appends to items rather than replacing it, so callers must clear items first, as onResume() does.
     */
    private void setupAdapter()
    {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        try {
            // Visibility follows the filtered video list, so a folder holding only images shows
            // the help card. A null list is handled the same way as an empty one.
            if(filePaths!=null&&filePaths.size()>0)
            {
                helpCard.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                for(String st:filePaths)
                {
                    items.add(new VideoPathItem(st));
                }

            }
            else if(filePaths==null||filePaths.size()==0)
            {
                helpCard.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // The adapter gets the items list that onResume() cleared and this method just filled.
        adapter=new VideoStatusAdapter(getActivity(),items);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);

        // The anonymous listener overrides nothing.
        adapter.setListener(new VideoStatusAdapter.VideoItemListener() {});

    }
    @Override
    public void onPause() {
        super.onPause();
        // Saves the position that onResume() restores. A failure is logged and the old value kept.
        try{scrollPosition=((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();}catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        // Either permission alone lets the scan run.
        if(ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)
        {
            try {

                String newPath = Environment.getExternalStorageDirectory().toString()+
                        "/WhatsApp/Media/.Statuses";
                File directory = new File(newPath);
                if(directory.isDirectory()){

                    files = directory.listFiles();
                    if(files != null)sortByDate(files);
                    // A fresh list, so repeated resumes do not duplicate paths.
                    filePaths=new ArrayList<>();
                    if(files!=null&&files.length>0)
                    {

                        for (File file : files)
                        {
                            String path = file.getAbsolutePath();
                            // An exact, case-sensitive suffix match: v.mp4 is kept, while v.MP4
                            // and v.jpg are skipped. A name with no dot makes substring(-1) throw,
                            // and the catch ends the scan with the paths found so far.
                            if((path.substring(path.lastIndexOf(".")).equals(".mp4")))
                            {
                                filePaths.add(path);
                            }
                        }

                    }
                    else
                    {   recyclerView.setVisibility(View.GONE);
                        helpCard.setVisibility(View.VISIBLE);

                    }

                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Must run before setupAdapter(), because that method appends to items. Skipping the clear
        // would duplicate every row.
        recyclerView.setAdapter(null);
        items.clear();

        setupAdapter();
        // Refers to the adapter that setupAdapter() just created.
        adapter.notifyDataSetChanged();
        // If scrolling throws, an offset-0 scroll to the same row is tried.
        try{((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPosition(scrollPosition);
        }catch (Exception e)
        {
            e.printStackTrace();
            ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates and binds views. The first scan happens in onResume().
        rootView=inflater.inflate(R.layout.fragment_videos_revoapps,container,false);
        recyclerView=rootView.findViewById(R.id.recycler_view);
        helpCard=rootView.findViewById(R.id.cardViewHelpVideos);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks this fragment as contributing items to the options menu.
        setHasOptionsMenu(true);
    }
}
