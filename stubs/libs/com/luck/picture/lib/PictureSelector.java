// Stand-in for the PictureSelector library (com.luck.picture.lib): picks media through the system's
// document picker (the result comes back in onActivityResult) and opens media with the system viewer.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library, which opens its own gallery and preview screens, this stub hands picking to
 * the system's ACTION_GET_CONTENT chooser and viewing to any app that handles ACTION_VIEW, and it
 * guesses a MIME type from the file extension when the result gives none or only a wildcard.
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Starts choosing media of the given kind (PictureMimeType.ofImage() or ofAll()). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** The viewer has the system's look, so the theme is not used. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** Opens the media at position with the system viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias != null && position >= 0 && position < medias.size()) {
            LocalMedia media = medias.get(position);
            view(media.getPath(), media.getPictureType());
        }
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    /** The media chosen in the picker, from the Intent given to onActivityResult. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                result.add(toMedia(clip.getItemAt(i).getUri(), data.getType()));
            }
        } else if (data.getData() != null) {
            result.add(toMedia(data.getData(), data.getType()));
        }
        return result;
    }

    static Uri toUri(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    private static LocalMedia toMedia(Uri uri, String type) {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        if (type == null || type.endsWith("*")) {
            String name = path.toLowerCase(Locale.ROOT);
            if (name.endsWith(".mp4") || name.endsWith(".3gp")) {
                type = "video/mp4";
            } else if (name.endsWith(".mp3") || name.endsWith(".amr")) {
                type = "audio/mpeg";
            } else if (name.endsWith(".png")) {
                type = "image/png";
            } else {
                type = "image/jpeg";
            }
        }
        return new LocalMedia(path, type);
    }

    private void view(String path, String type) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(toUri(path), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "no viewer for " + type, e);
        }
    }

    /** Options of one pick; forResult starts it. */
    public static final class PictureSelectionModel {
        private final Activity activity;
        private final int mimeType;
        private int maxSelectNum = 9;
        private int selectionMode = 2;

        PictureSelectionModel(Activity activity, int mimeType) {
            this.activity = activity;
            this.mimeType = mimeType;
        }

        /**
         * This setter and every one below it except maxSelectNum and selectionMode keep nothing,
         * so theme, crop, compression, camera and preview settings have no effect here, where the
         * library applies them.
         */
        public PictureSelectionModel theme(int themeStyleId) {
            return this;
        }

        public PictureSelectionModel maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public PictureSelectionModel minSelectNum(int minSelectNum) {
            return this;
        }

        public PictureSelectionModel imageSpanCount(int imageSpanCount) {
            return this;
        }

        /** 1 picks one item, 2 picks several. */
        public PictureSelectionModel selectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public PictureSelectionModel previewImage(boolean enable) {
            return this;
        }

        public PictureSelectionModel previewVideo(boolean enable) {
            return this;
        }

        public PictureSelectionModel enablePreviewAudio(boolean enable) {
            return this;
        }

        public PictureSelectionModel isCamera(boolean enable) {
            return this;
        }

        public PictureSelectionModel isZoomAnim(boolean enable) {
            return this;
        }

        public PictureSelectionModel enableCrop(boolean enable) {
            return this;
        }

        public PictureSelectionModel compress(boolean enable) {
            return this;
        }

        public PictureSelectionModel synOrAsy(boolean sync) {
            return this;
        }

        public PictureSelectionModel isGif(boolean enable) {
            return this;
        }

        public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
            return this;
        }

        public PictureSelectionModel circleDimmedLayer(boolean enable) {
            return this;
        }

        public PictureSelectionModel showCropFrame(boolean show) {
            return this;
        }

        public PictureSelectionModel showCropGrid(boolean show) {
            return this;
        }

        public PictureSelectionModel openClickSound(boolean enable) {
            return this;
        }

        /** The system picker starts with nothing chosen, so earlier picks are not passed on. */
        public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
            return this;
        }

        public PictureSelectionModel minimumCompressSize(int kb) {
            return this;
        }

        public PictureSelectionModel cropCompressQuality(int quality) {
            return this;
        }

        /** Opens the system picker; the choice arrives in onActivityResult under requestCode. */
        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (mimeType == PictureMimeType.ofImage()) {
                intent.setType("image/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            // maxSelectNum only turns multiple choice on, and the system picker does not stop at
            // that number, so with the default of 9 more than nine items can come back, where the
            // library caps the count.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == 2 && maxSelectNum > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
