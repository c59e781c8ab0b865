package com.ks.ksapi;

import app.data2.ItemGroup;

/** Stand-in for the Kuaishou uploader SDK's source of the upload token and of resume info. */
public interface UploadInfoFetcher {
    ItemGroup fetchRickonToken();

    ItemGroup fetchResumeInfo(String fileKey);
}
