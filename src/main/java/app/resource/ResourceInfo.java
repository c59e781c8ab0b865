package app.resource;

import java.util.List;

/**
 * A resource info.<br/>
 */
public interface ResourceInfo {

  /**
   * Get type of the resource.
   *
   * @return resource type
   */
  String getType();

  /**
   * Get code of the resource.
   *
   * @return resource code
   */
  String getCode();

  /**
   * Get title of the resource.
   *
   * @return resource title
   */
  String getTitle();

  /**
   * Get tags of the resource.
   *
   * @return tags of the resource
   */
  List<String> getTags();

  /**
   * Get package URLs of the resource.
   *
   * @return package URL list
   */
  List<String> getUrls();
}
