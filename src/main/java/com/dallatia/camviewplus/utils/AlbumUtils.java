package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class AlbumUtils {

    @SuppressLint("NewApi")
    public static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {

            String documentId = DocumentsContract.getDocumentId(uri);
            //Use ':' split
            if (isMediaDocument(uri)) {
                // Media document ids have the form type:id, and the part after ':' is the row id.
                // An id without ':' throws ArrayIndexOutOfBoundsException. The lookup always uses
                // the images table.
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // A downloads document id must be numeric. Otherwise no path is resolved and
                // filePath stays null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    filePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //Use content to handle
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * @param context       上下文对象
     * @param uri           当前Uri
     * @param selection     查询语句
     * @param selectionArgs 查询参数
     * @return 路径
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        String path = null;
        // Any failure during the query, including a missing DATA column, leaves path null.
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // Only the first row is read. An empty cursor leaves path null.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether this Uri is MediaDocument
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether this Uri is downloadsDocument
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

}
