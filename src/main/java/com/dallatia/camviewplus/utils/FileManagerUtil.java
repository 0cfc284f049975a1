/*
 * Keeps the in-memory list of saved image and video files as an enum singleton behind DataSource.
 * loadFiles collects non-empty files whose names match the naming pattern from the video and image
 * directories. It appends them on the main thread, then sorts them newest first. addElement,
 * removeElement and deleteList edit that list directly and push the disk deletions to new
 * background threads.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.model.data.DataSource;
import com.dallatia.camviewplus.model.data.FileItemData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum FileManagerUtil implements DataSource<FileItemData> {
    INSTANCE;

    /**
     * Accepts names made of two "digits%^%text%^%" groups, then digits and one of four extensions.
     * For example, "12%^%a%^%34%^%b%^%567.jpg" matches, but the same name ending in ".mov", or
     * with only one group, does not.
     */
    private static final String regex = "^(\\d+%\\^%.+%\\^%){2}\\d+(\\.png|\\.jpg|\\.mp4|\\.avi)$";

    private static File images = new File(AppUtil.imagesPath);
    private static File video = new File(AppUtil.videoPath);

    private static FileFilter filter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            // Empty files and directories never reach the list, even if their names match.
            if (file.length() == 0 || file.isDirectory())
                return false;

            return RegexUtils.isMatch(regex, file.getName());
        }
    };

    /**
     * Because of observeOn, onNext and onComplete touch this list on the main thread. setList
     * swaps in a different list object.
     */
    private ArrayList<FileItemData> models = new ArrayList<FileItemData>();

    private static File[] listOrEmpty(File dir) {
        File[] files = dir.listFiles(filter);
        // listFiles returns null when the directory is missing or unreadable. The empty array lets
        // loading go on with the other directory.
        return files != null ? files : new File[0];
    }

    /**
     * The list is cleared right away but refilled asynchronously, so getList() returns partial
     * contents until onComplete sorts them. A missing directory is treated as empty.
     */
    public void loadFiles() {
        models.clear();
        // Both listOrEmpty calls run on the calling thread while the arguments are built, so only
        // the emission and flatMap move to the io scheduler. Videos are emitted before images, but
        // onComplete re-sorts the combined list anyway.
        Observable.fromArray(listOrEmpty(video), listOrEmpty(images))
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<File[], ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(File[] files) {
                        return Observable.fromArray(files);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        FileItemData model = new FileItemData(file);
                        models.add(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RSLog.e("loading file", "error");
                    }

                    @Override
                    public void onComplete() {
                        RSLog.e("loading file", "complete");
                        // Sorts by stamp in descending order. For example, stamps 300, 100 and 200
                        // end up as 300, 200, 100, and equal stamps compare as 0.
                        Collections.sort(models, new Comparator<FileItemData>() {
                            @Override
                            public int compare(FileItemData o1, FileItemData o2) {
                                if (o1.stamp.get() > o2.stamp.get())
                                    return -1;
                                else if (o1.stamp.get() == o2.stamp.get())
                                    return 0;
                                else
                                    return 1;
                            }
                        });
                    }
                });
    }

    @Override
    public List<FileItemData> getList() {
        // Returns a shallow copy, so callers can add or remove entries without touching models,
        // but the FileItemData objects themselves are shared.
        return (ArrayList) models.clone();
    }

    @Override
    public void setList(List<FileItemData> list) {
        // Keeps the caller's list object itself. At runtime it must be an ArrayList, or the cast
        // throws ClassCastException.
        models = (ArrayList) list;
    }

    public void addElement(FileItemData data) {
        // Inserting at index 0 puts the entry at the head, in line with the newest-first order,
        // without re-sorting.
        models.add(0, data);
    }

    public void removeElement(final FileItemData itemData) {
        // The entry is found through FileItemData equality, and the log records whether one was
        // removed. The list changes at once, while the file deletion happens later on its own
        // thread.
        boolean remove = models.remove(itemData);
        RSLog.e("delete file", remove + itemData.filePath.get());

        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(itemData.filePath.get());
                if (file.exists())
                    file.delete();

                // Video entries also have a file at coverPath, which is deleted along with the
                // clip.
                if (itemData.isVideoFile()) {
                    file = new File(itemData.coverPath.get());
                    if (file.exists())
                        file.delete();
                }
            }
        }).start();
    }

    public void deleteList(final List<FileItemData> deleteList) {
        // removeAll runs synchronously, so the list is updated before any file is gone. Each path
        // and, for videos, its cover are then deleted in order on one new thread.
        models.removeAll(deleteList);

        // delete data, need async
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (FileItemData itemData : deleteList) {
                    File file = new File(itemData.filePath.get());
                    if (file.exists())
                        file.delete();

                    if (itemData.isVideoFile()) {
                        file = new File(itemData.coverPath.get());
                        if (file.exists())
                            file.delete();
                    }
                }
            }
        });
        thread.start();
    }
}
