package app.resource3;

import com.kwai.middleware.resourcemanager.cache.adt.DetailInfo;
import com.kwai.middleware.resourcemanager.cache.adt.SimpleInfo;

import java.util.List;

/**
 * The interface Group info.
 *
 * @param <S> the type parameter
 * @param <D> the type parameter
 */
public interface GroupInfo<S extends SimpleInfo, D extends DetailInfo> {

  /**
   * Gets group id.
   *
   * @return the group id
   */
  String getGroupId();

  /**
   * Set group id.
   *
   * @param groupId the group id
   */
  void setGroupId(String groupId);

  /**
   * Gets group name.
   *
   * @return the group name
   */
  String getGroupName();

  /**
   * Set group name.
   *
   * @param groupName the group name
   */
  void setGroupName(String groupName);

  /**
   * Gets simple info list.
   *
   * @return the simple info list
   */
  List<S> getSimpleInfoList();

  /**
   * Replaces the group's simple-info list.
   */
  void setSimpleInfoList(List<S> simpleInfoList);

  /**
   * Gets detail info list.
   *
   * @return the detail info list
   */
  List<D> getDetailInfoList();

  /**
   * Replaces the group's detail-info list; the two lists are set independently.
   */
  void setDetailInfoList(List<D> detailInfoList);
}
