package provider;

import com.google.gson.Gson;

import java.io.File;

import storage.StorageService;

/**
 * Gives storage-side code the storage service, the shared Gson and directories under the app root
 * (implemented by app.page.AppStorageProvider).
 */
public interface StorageProvider {
    StorageService getStorageService();

    Gson getGson();

    File getDirInRoot(String str);
}
