/*
 * Shows the files found in the Larkspur folder on external storage as a RecyclerView list, sorted
 * by sortByDate(). onCreateView binds recyclerView and emptyText and starts filePaths as an empty
 * list, so loadFiles() can only run after it. Each onResume() detaches the adapter, clears items
 * and calls loadFiles(). loadFiles() checks both storage permissions, rescans the folder into
 * filePaths, wraps each path in a PathItem and installs a new DownloadedStatusAdapter with a new
 * layout manager. onPause() records the first visible row in scrollPosition, and onResume()
 * scrolls back to that row once the new adapter is in place.
 */
package com.ixranix.WAS.Status.saver.downloads;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.WAS.Status.saver.R;
import com.ixranix.WAS.Status.saver.adapter.DownloadedStatusAdapter;
import com.ixranix.WAS.Status.saver.model.PathItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the files in the downloads folder, newest first. The list and its adapter are rebuilt from
 * disk every time onResume() runs.
 */
public class DownloadedImagesFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Last listing of the folder, sorted in place. listFiles() gives null when the folder cannot
     * be read, so this can be null.
     */
    private File files[];
    /**
     * Paths shown by the list. It is replaced only when permissions are granted and the path is a
     * directory; otherwise the previous scan's paths are shown again.
     */
    private ArrayList<String> filePaths;
    private ArrayList<PathItem> items=new ArrayList();
    /**
     * Stays 0 until the first onPause(), so the first resume scrolls to the top.
     */
    private int scrollPosition;
    /**
     * A plain instance field that is not saved in any Bundle, so a recreated fragment starts at
     * false and may request permissions again.
     */
    private boolean permissionRequested;
    private DownloadedStatusAdapter adapter;
    TextView emptyText;

    // Newest files first
    private void sortByDate(File[] files) {
        // Returns -1 when o1 is newer, so larger timestamps come first: files stamped 100 and 200
        // end up as [200, 100]. Arrays.sort on objects is stable, so equal timestamps keep the
        // order listFiles() gave.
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
private void loadFiles()
{
    String newPath = Environment.getExternalStorageDirectory().toString()+
            "/Larkspur";
    // Both storage permissions must be granted before the folder is read. Otherwise they are
    // requested with code 20, once, and the list is built from whatever filePaths already holds.
    int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE);
    int permissionCheck2= ContextCompat.checkSelfPermission(getActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE);

    if(permissionCheck== PackageManager.PERMISSION_GRANTED
            && permissionCheck2== PackageManager.PERMISSION_GRANTED)
    {
       try{
        File directory = new File(newPath);
        // When the path is not a directory, nothing in this block runs, so filePaths and both
        // views' visibility keep their previous state.
        if(directory.isDirectory()){
            files = directory.listFiles();
            if(files!=null)sortByDate(files);
            // A fresh list, so paths from earlier scans never pile up.
            filePaths=new ArrayList<>();

            if(files!=null&&files.length>0)
            {
                // With files present, the empty text is hidden and the list shown; a null or empty
                // listing shows the text instead.
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                for (File file : files)
                {
                    String path = file.getAbsolutePath();
                    filePaths.add(path);
                }
            }
            else
                {

                    emptyText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
        }

    }catch (Exception e){
           // Scan failures are only logged, and the adapter is still rebuilt below from whatever
           // filePaths holds.
           e.printStackTrace();
       }
    }
    else if(!permissionRequested)
    {
        permissionRequested=true;
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 20);
    }

    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    // filePaths is non-null here because onCreateView assigned it.
    Log.d("AsdfilesPaths2", "setAdapter: "+filePaths.size());
    if(items!=null){
        items=null;
    }
    // A new list rather than the one onResume() cleared, so the adapter built below is given a
    // list no earlier adapter received.
    items=new ArrayList<>();
    try {
        if(filePaths!=null&&filePaths.size()>0)
        {
            for(String st:filePaths)
            {
                items.add(new PathItem(st));
            }
        }
    }catch (Exception e)
    {
        e.printStackTrace();
    }

    // A new adapter and layout manager are set on every call, which resets the list's scroll
    // state. onResume() restores it afterwards.
    adapter=new DownloadedStatusAdapter(getActivity(), items);

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
    // The anonymous listener overrides nothing.
    adapter.setItemListener(new DownloadedStatusAdapter.ItemListener() {});
}
@Override
    public void onPause() {
        super.onPause();
        // Saves the position that onResume() restores after the rebuild. If this fails, it is logged and
        // the previous value stays.
        try{scrollPosition=((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();}catch (Exception e)
        {
            e.printStackTrace();
       }

    }

    @Override
    public void onResume() {

        try{
        // Detaching first means items, which the old adapter still holds, is cleared while no
        // adapter is bound.
        recyclerView.setAdapter(null);
        items.clear();
        loadFiles();
        // This runs on the adapter that loadFiles() just created. Any failure in this block is
        // logged, and the scroll restore below still runs.
        adapter.notifyDataSetChanged();}
        catch (Exception e)
        {e.printStackTrace();}
        // If scrolling throws, scrollToPositionWithOffset with offset 0 is tried for the same row.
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
        View v=inflater.inflate(R.layout.fragment_downloads_images_revoapps,container,false);
        // An empty list, so loadFiles() can log and read filePaths before any scan succeeds.
        filePaths = new ArrayList<>();
        recyclerView=v.findViewById(R.id.recycler_dwnlded_imgs);
        emptyText = v.findViewById(R.id.txt_no_dwnlded);
        return v;
    }
    }
