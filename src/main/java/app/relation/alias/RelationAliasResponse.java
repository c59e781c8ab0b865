/*
 * Gson model for the alias config; only the alias modify time is read from it.
 */
package app.relation.alias;

import com.google.gson.annotations.SerializedName;

public class RelationAliasResponse {
    @SerializedName("relationAliasModifyTime")
    public long mRelationAliasModifyTime;
}
