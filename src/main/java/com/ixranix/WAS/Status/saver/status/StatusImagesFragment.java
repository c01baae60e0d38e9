/*
 * Lists image statuses from the statuses folder on external storage, newest first. Any file whose
 * name does not end in exactly .mp4 counts as an image. loadFiles() checks both storage
 * permissions and rescans the folder into filePaths. It then wraps each path in a PathItem and
 * installs a new ImageStatusAdapter, showing either the list or the help card. It runs from
 * onViewCreated() and again from every onResume(), so the first display scans twice. onPause()
 * saves the first visible row in scrollPosition, which onResume() restores after the rebuild.
 */
package com.ixranix.WAS.Status.saver.status;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.WAS.Status.saver.R;
import com.ixranix.WAS.Status.saver.adapter.ImageStatusAdapter;
import com.ixranix.WAS.Status.saver.model.PathItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class StatusImagesFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Shown in place of the list when the folder exists but holds no files.
     */
    private CardView helpCard;
    private File files[];
    /**
     * Starts empty so the log line and item loop in loadFiles() work before any scan. It is
     * replaced only when permissions are granted and the folder is a directory; otherwise the old
     * paths are reused.
     */
    ArrayList<String> filePaths=new ArrayList<>();
    private ArrayList<PathItem> items=new ArrayList();
    /**
     * 0 until the first onPause(), so the first resume scrolls to the top.
     */
    private int scrollPosition;
    /**
     * Instance-only, so the permission request happens once per fragment instance, not once per
     * app run.
     */
    private boolean permissionRequested;
    private ImageStatusAdapter adapter;

    // Newest files first
    private void sortByDate(File[] files) {
        // Sorts by descending lastModified, so times 300, 100, 200 become 300, 200, 100. The
        // stable object sort keeps listFiles() order for ties.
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
                "/WhatsApp/Media/.Statuses";

        // Both permissions are required here. If either is missing, both are requested with code
        // 20, once: a refusal is not asked again on each resume.
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCheck2= ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(permissionCheck==PackageManager.PERMISSION_GRANTED
                && permissionCheck2==PackageManager.PERMISSION_GRANTED)
        {
       try{
            File directory = new File(newPath);
            // A missing folder leaves filePaths and the help card's visibility as they were.
            if(directory.isDirectory()){

                files = directory.listFiles();
                if(files!=null)sortByDate(files);
                // A fresh list, so repeated scans do not duplicate paths.
                filePaths=new ArrayList<>();
                if(files!=null&&files.length>0)
                {
                    // Visibility is decided by the raw file count, before the .mp4 filter below.
                    helpCard.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (File file : files)
                    {
                        String path = file.getAbsolutePath();
                        // Keeps every name whose suffix from the last dot is not exactly .mp4, so
                        // a.jpg and a.MP4 are both kept. A name with no dot makes substring(-1)
                        // throw, and the catch below ends the scan with only the paths gathered so
                        // far.
                        if(!path.substring(path.lastIndexOf(".")).equals(".mp4")){
                        filePaths.add(path);}
                    }

                }else
                {  helpCard.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
               // Only logged. The adapter is still rebuilt from whatever filePaths holds.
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
        Log.d("AsdfilesPaths2", "setAdapter: "+filePaths.size());
        if(items!=null){
            items=null;
        }
        // A new list, so the new adapter never shares the list the old one was given.
        items=new ArrayList<>();
        try {
            if(filePaths!=null&&filePaths.size()>0)
            {
                for(int i=0;i<filePaths.size();i++)
                {
                   items.add(new PathItem(filePaths.get(i)));
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // A new adapter and layout manager on every call reset the scroll state. onResume()
        // restores it afterwards.
        adapter=new ImageStatusAdapter(getActivity(), items);

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }
@Override
    public void onPause() {
        super.onPause();
        try{
        if(recyclerView.getLayoutManager()!=null){
        // The null guard leaves scrollPosition unchanged when no layout manager is attached.
        scrollPosition=((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();}}
        catch (Exception e)
        {
           e.printStackTrace();
       }
    }

    @Override
    public void onResume() {
        try{
        // The adapter is detached before items, which it still holds, is cleared and loadFiles()
        // rebuilds everything.
        recyclerView.setAdapter(null);
        items.clear();
        loadFiles();
        // Notifies the adapter created by loadFiles(). Failures are logged so that the scroll
        // restore still runs.
        adapter.notifyDataSetChanged();}
        catch (Exception e)
        {e.printStackTrace();}
        // Restores the saved row. If that throws, an offset-0 scroll to the same row is tried,
        // guarded the same way.
        try{if(recyclerView.getLayoutManager()!=null){
        ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPosition(scrollPosition);}
        }catch (Exception e)
        {
            e.printStackTrace();
            if(recyclerView.getLayoutManager()!=null)((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragmnt_images_top_revoapps,container,false);
        recyclerView=v.findViewById(R.id.recyc_stts_imgs);
        helpCard=v.findViewById(R.id.cardViewHelp);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
     // Scan errors are logged so that view creation still completes.
     try{   loadFiles();}
        catch (Exception e)
        {
            e.printStackTrace();
       }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks this fragment as contributing items to the options menu.
        setHasOptionsMenu(true);

    }

}
