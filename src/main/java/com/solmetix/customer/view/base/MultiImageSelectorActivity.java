/*
 * Shows the device's images in a grid and returns the chosen paths to the caller. onCreate reads
 * the options and any saved selection, sets up the grid, loads images and then asks for storage
 * access; any answer to that request reloads them. Grid taps go to onImageClicked or, for the
 * leading camera cell, to openCamera, which reserves a MediaStore row that onActivityResult either
 * turns into a returned path or deletes. The selected list and cameraUri are the shared state, and
 * onSaveInstanceState keeps both across recreation.
 */
package com.solmetix.customer.view.base;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.util.ActivityImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks images from the device's storage (MediaStore), newest first, with an optional camera cell
 * in front. Extras: "show_camera" (boolean), "max_select_count" (int), "select_count_mode"
 * (0 single, 1 multi) and "default_list" (paths shown as already chosen). Returns RESULT_OK with
 * the chosen file paths in "select_result"; in single mode a tap returns at once, in multi mode the
 * done text in the title bar does. A photo taken with the camera is added and returned at once.
 */
public class MultiImageSelectorActivity extends BaseActivity {
    private static final String EXTRA_SHOW_CAMERA = "show_camera";
    private static final String EXTRA_SELECT_COUNT = "max_select_count";
    private static final String EXTRA_SELECT_MODE = "select_count_mode";
    private static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    private static final String EXTRA_RESULT = "select_result";
    private static final String STATE_CAMERA_URI = "camera_uri";
    /**
     * Any mode value other than 0 is treated as multi-select throughout.
     */
    private static final int MODE_SINGLE = 0;
    /**
     * These codes route the camera result to onActivityResult and the permission answer to
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_STORAGE = 101;

    private boolean showCamera;
    private int maxCount;
    private int mode;
    /**
     * Paths from the last loadImages, newest first; cleared and refilled on each load.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Chosen paths in the order they were picked. It may hold defaults that are not among images,
     * and it is both the result and the saved state.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private ImageAdapter adapter;
    private TextView emptyView;
    /** MediaStore row the camera writes its photo into; null while no photo is being taken. */
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multi_image_selector);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.image_selector_title));

        Intent intent = getIntent();
        // When extras are missing, the camera is shown, up to 9 picks are allowed and multi mode
        // is used.
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, 1);
        // After recreation the saved selection replaces the intent's defaults, so picks made
        // before the restart are kept and the defaults are not added twice.
        ArrayList<String> defaults = savedInstanceState != null
                ? savedInstanceState.getStringArrayList(EXTRA_DEFAULT_SELECTED_LIST)
                : intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (defaults != null) {
            selected.addAll(defaults);
        }
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }

        // Only multi mode gets the done text, because single mode finishes on the first tap.
        if (mode != MODE_SINGLE) {
            setRightText(doneText(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithResult();
                }
            });
        }

        emptyView = (TextView) findViewById(R.id.image_selector_empty);
        GridView grid = (GridView) findViewById(R.id.image_selector_grid);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With the camera cell shown, grid position 0 is the camera, and the adapter
                // shifts image positions by one.
                if (showCamera && position == 0) {
                    openCamera();
                } else {
                    onImageClicked(adapter.getItem(position));
                }
            }
        });

        // Images load at once. If access is still missing the list may come back empty, and it is
        // loaded again when the permission answer arrives.
        loadImages();
        String[] permissions = storagePermissions();
        // One missing permission is enough to request the whole set, and the break keeps it to a
        // single request.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE);
                break;
            }
        }
    }

    private static String[] storagePermissions() {
        // API 33 and up grant image access through READ_MEDIA_IMAGES; older versions use the
        // external storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reloads whatever the user answered; a denial leaves the list empty and shows the empty
        // view.
        if (requestCode == REQUEST_STORAGE) {
            loadImages();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the intent uses for defaults, which onCreate reads back from
        // the bundle.
        outState.putStringArrayList(EXTRA_DEFAULT_SELECTED_LIST, selected);
        // Keeps a pending camera row so its result can still be matched after recreation.
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
    }

    /**
     * Reads the paths of all images in external storage, newest first, keeping only files that
     * exist and are not empty. Without the storage permission the list may stay empty.
     */
    private void loadImages() {
        // Cleared first so a reload never duplicates paths.
        images.clear();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // File.length returns 0 for both a missing and an empty file, so this one test
                    // skips both.
                    if (path != null && new File(path).length() > 0) {
                        images.add(path);
                    }
                }
            }
        } catch (SecurityException e) {
            // A denied query yields an empty list instead of an exception.
            images.clear();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Runs after both the normal and the denied path, so the grid and the empty view match
        // images.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private String doneText() {
        // Formatted with the selected count and maxCount, and rebuilt after each toggle to keep
        // the title bar current.
        return getString(R.string.image_selector_done, selected.size(), maxCount);
    }

    private void onImageClicked(String path) {
        // Single mode replaces any selection, defaults included, with this one path and returns at
        // once.
        if (mode == MODE_SINGLE) {
            selected.clear();
            selected.add(path);
            finishWithResult();
            return;
        }
        // Multi mode toggles. A chosen path is removed, and a new one is added only while fewer
        // than maxCount are chosen; with maxCount 9 and 9 chosen, a tenth tap shows the limit hint
        // and changes nothing.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            showToastMsg(getString(R.string.image_selector_max_hint, maxCount));
            return;
        } else {
            selected.add(path);
        }
        // Refreshes the count and redraws the grid so the check marks follow the selection.
        setRightText(doneText());
        adapter.notifyDataSetChanged();
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // Paths come back in the order they were chosen, with defaults first.
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private void openCamera() {
        // A full multi selection blocks the camera, since its photo would be one pick too many.
        // Single mode replaces the selection, so it is never blocked.
        if (mode != MODE_SINGLE && selected.size() >= maxCount) {
            showToastMsg(getString(R.string.image_selector_max_hint, maxCount));
            return;
        }
        ContentValues values = new ContentValues();
        // The current time in milliseconds gives each capture a new display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            // The MediaStore row is created first, and the camera app writes into it through
            // EXTRA_OUTPUT.
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri == null) {
            showToastMsg(getString(R.string.image_selector_camera_failed));
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // Lets the camera app write into the row this app created.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            // With no camera app, the empty row is removed so it does not show up as an image.
            deleteCameraRow();
            showToastMsg(getString(R.string.image_selector_camera_failed));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, and camera results that arrive when no row is pending.
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        // A cancelled capture and one that wrote no data are handled the same way: the row is
        // deleted.
        String path = resultCode == RESULT_OK ? cameraPath() : null;
        if (path == null) {
            deleteCameraRow();
            return;
        }
        // Cleared before finishing so the row is kept as the photo and never deleted afterwards.
        cameraUri = null;
        // Single mode returns only the new photo; multi mode appends it to the current picks.
        if (mode == MODE_SINGLE) {
            selected.clear();
        }
        selected.add(path);
        finishWithResult();
    }

    /** The file path of the camera's photo, or null when nothing was written. */
    private String cameraPath() {
        Cursor cursor = null;
        try {
            // Reads the path of the camera's row. The same existence and size test as loadImages
            // decides whether a photo was saved.
            cursor = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).length() > 0) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private void deleteCameraRow() {
        try {
            // A failed delete is ignored, and cameraUri is cleared either way so no row stays
            // pending.
            getContentResolver().delete(cameraUri, null, null);
        } catch (RuntimeException e) {
            // The row may already be gone.
        }
        cameraUri = null;
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Adds one cell in front for the camera when it is shown; 4 images give 5 cells.
            return showCamera ? images.size() + 1 : images.size();
        }

        @Override
        public String getItem(int position) {
            if (showCamera) {
                // Null marks the camera cell, and getView relies on it to tell that cell apart.
                return position == 0 ? null : images.get(position - 1);
            }
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold hold;
            // Child views are looked up only for new cells; recycled cells reuse the ViewHold kept
            // in their tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.multi_image_selector_item, parent, false);
                hold = new ViewHold();
                hold.img = (ImageView) convertView.findViewById(R.id.image_selector_item_img);
                hold.camera = (TextView) convertView.findViewById(R.id.image_selector_item_camera);
                hold.check = (ImageView) convertView.findViewById(R.id.image_selector_item_check);
                convertView.setTag(hold);
            } else {
                hold = (ViewHold) convertView.getTag();
            }
            String path = getItem(position);
            boolean isCamera = path == null;
            hold.camera.setVisibility(isCamera ? View.VISIBLE : View.GONE);
            hold.img.setVisibility(isCamera ? View.GONE : View.VISIBLE);
            // Check marks appear only on image cells in multi mode.
            hold.check.setVisibility(isCamera || mode == MODE_SINGLE ? View.GONE : View.VISIBLE);
            if (!isCamera) {
                ActivityImageLoader.setImageView(MultiImageSelectorActivity.this, path, hold.img, R.drawable.default_error);
                // Set on every bind, because a recycled cell still carries the previous row's
                // mark.
                hold.check.setImageResource(selected.contains(path)
                        ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
            }
            return convertView;
        }
    }

    private static class ViewHold {
        ImageView img;
        TextView camera;
        ImageView check;
    }
}
