package storage;

import com.blankj.utilcode.util.PathUtils;

/**
 * Folders the app writes to, each ending with a slash. Downloaded fonts stay private; exported
 * files go to the app's folder on external storage when there is one, where the user can
 * reach them, else to the private files folder.
 */
public class AppPaths {

    public static final String FONT_DIR = PathUtils.getInternalAppFilesPath() + "/fonts/";

    public static final String EXPORT_DIR = PathUtils.getFilesPathExternalFirst() + "/export/";
}
