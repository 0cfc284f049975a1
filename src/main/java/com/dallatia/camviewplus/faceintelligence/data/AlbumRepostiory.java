/*
 * Keeps one shared list of gallery images and the set of paths the user has ticked among them.
 * loadAllAlbumImage queries MediaStore on an IO thread, keeps only images whose bucket is "Camera"
 * or "images", and stores them through setList, which also resets the selection. It then posts an
 * empty Intent on the main thread as a "done" signal to the caller's consumer. checkAlbumFile
 * flips one item's check state and keeps checkAlbumFileSet in step with it.
 */
package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;
import com.dallatia.camviewplus.model.data.DataSource;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-constant enum, so every caller shares the same models and selection lists.
 */
public enum AlbumRepostiory implements DataSource<AlbumFileItemViewModel> {

    INSTANCE;

    private static final String TAG = AlbumRepostiory.class.getSimpleName();

    /**
     * Column order matters: queryImageFile reads the cursor by index 0 to 6 in exactly this order.
     */
    private static final String[] STORE_IMAGES = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE
            , MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.LONGITUDE, MediaStore.Images.Media.SIZE};

    List<AlbumFileItemViewModel> models = new ArrayList<>();
    /**
     * Ticked item paths, kept free of duplicates by checkAlbumFile and emptied on every setList.
     */
    ArrayList<String> checkAlbumFileSet = new ArrayList<>();

    @Override
    public List<AlbumFileItemViewModel> getList() {
        return models;
    }

    /**
     * Any new list invalidates the old selection, so the ticked paths are cleared first.
     */
    @Override
    public void setList(List<AlbumFileItemViewModel> list) {
        checkAlbumFileSet.clear();
        // Skipped when list is models itself, because clearing models would also empty the source
        // before addAll copies it.
        if (models != list) {
            models.clear();
            models.addAll(list);
        }
    }

    /**
     * Nothing is queried unless a consumer is given, because the Observable only runs once it is
     * subscribed.
     */
    public void loadAllAlbumImage(final Context context, Consumer<Intent> consumer) {

        Observable<Intent> observable = Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {

                List<AlbumFile> listFile = queryImageFile(context);

                List<AlbumFileItemViewModel> list = new ArrayList<>();
                for (int i = 0; i < listFile.size(); i++) {

                    AlbumFile af = listFile.get(i);
                    if (af != null) {

                        RSLog.e(TAG, "===============>> " + af.getBucketName());

                        // Only the buckets "Camera" and "images" pass the filter; entries with any
                        // other bucket name, or a null one, are dropped.
                        if ("Camera".equals(af.getBucketName()) || "images".equals(af.getBucketName())) {
                            AlbumFileItemViewModel model = new AlbumFileItemViewModel(af, 0);
                            list.add(model);
                        }
                    }
                }

                // The list is stored before the signal is sent, so the consumer reads the fresh
                // list through getList.
                setList(list);
                emitter.onNext(new Intent());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        if (consumer != null) {
            observable.subscribe(consumer);
        }
    }

    /**
     * Returns an empty list if the resolver gives a null cursor; no selection, sort order or
     * paging is applied.
     */
    private List<AlbumFile> queryImageFile(Context context) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
                null, null, null);

        List<AlbumFile> list = new ArrayList<>();
        if (cursor != null) {

            while (cursor.moveToNext()) {
                //图片路径
                String path = cursor.getString(0);
                //文件夹名称
                String bucketName = cursor.getString(1);
                //文件类型
                String mimeType = cursor.getString(2);
                //添加时间
                long addDate = cursor.getLong(3);

                // Read as float, so the coordinates keep only float precision.
                float latitude = cursor.getFloat(4);
                float longitude = cursor.getFloat(5);

                //文件大小
                long size = cursor.getLong(6);


                AlbumFile albumFile = new AlbumFile();
                // media type 1: image
                albumFile.setMediaType(1);
                albumFile.setPath(path);
                albumFile.setBucketName(bucketName);
                albumFile.setMimeType(mimeType);
                albumFile.setAddDate(addDate);
                albumFile.setLatitude(latitude);
                albumFile.setLongitude(longitude);
                albumFile.setSize(size);

                list.add(albumFile);
            }
            cursor.close();
        }
        return list;
    }

    public ArrayList<String> getCheckAlbumFileSet() {
        return checkAlbumFileSet;
    }

    /**
     * Toggles the item: a checked item is unchecked and its path removed, an unchecked item is
     * checked and its path added once; a null model is ignored.
     */
    public void checkAlbumFile(AlbumFileItemViewModel model) {
        if (model != null) {
            if (model.obserCheck.get()) {
                model.obserCheck.set(false);
                checkAlbumFileSet.remove(model.obserThumbPath.get());
            } else {
                model.obserCheck.set(true);
                if (!checkAlbumFileSet.contains(model.obserThumbPath.get())) {
                    checkAlbumFileSet.add(model.obserThumbPath.get());
                }
            }
        }
    }
}
