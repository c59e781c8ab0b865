/*
 * Gives the uploader library a token fixed at construction and supplies no resume data for any
 * file.
 */
package app.upload;

import app.data2.ItemGroup;

import com.ks.ksapi.UploadInfoFetcher;

public class TokenApiAdapter implements UploadInfoFetcher {

    public final ItemGroup rickonToken;

    public TokenApiAdapter(ItemGroup rickonToken) {
        this.rickonToken = rickonToken;
    }

    @Override
    public ItemGroup fetchRickonToken() {
        return rickonToken;
    }

    @Override
    public ItemGroup fetchResumeInfo(String fileKey) {
        // Returns null for any fileKey, since no resume data is kept here.
        return null;
    }
}
