/*
 * RxJava function that turns a bundle list response into BundleInfo objects, one per entity, in
 * the response's order. The single shared INSTANCE holds no state, so every caller can use it.
 */
package app.preload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bundle.BundleEntity;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import bundleinfo.BundleInfo;
import response.BundleListResult;

import java.util.ArrayList;
import java.util.List;

public final class BundleInfoMapper<T, R> implements Function<BundleListResult, List<BundleInfo>> {
  public static final BundleInfoMapper INSTANCE = new BundleInfoMapper<>();
  
  @Override
  public List<BundleInfo> apply(BundleListResult listResult) {
    Object object = PatchProxy.applyOneRefs(listResult, this, BundleInfoMapper.class, "1");
    if (object != PatchProxyResult.class)
      return (List<BundleInfo>)object;
    Iterable entities = listResult.getEntities();
    // The list is presized to the entity count when the iterable is a Collection, and to 10
    // otherwise.
    ArrayList<BundleInfo> infos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
    for (BundleEntity entity : (Iterable<BundleEntity>)entities)
      infos.add(BundleInfo.Companion.fromEntity(entity, "UNKNOWN"));
    return infos;
  }
}
