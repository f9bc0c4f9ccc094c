/*
 * Holds int identifiers for XML resources, one constant per name, so callers refer to each
 * resource by field rather than by a raw number.
 */
package com.github.zaltetor.admost;

public final class R$xml {
  /**
   * The private constructor blocks instances, because the class only holds static constants.
   */
  private R$xml() {}

  public static final int admost_network_security_config = 2132082688;

  public static final int image_share_filepaths = 2132082689;

  public static final int security_config = 2132082690;

  public static final int standalone_badge = 2132082691;

  public static final int standalone_badge_gravity_bottom_end = 2132082692;

  public static final int standalone_badge_gravity_bottom_start = 2132082693;

  public static final int standalone_badge_gravity_top_start = 2132082694;

  public static final int standalone_badge_offset = 2132082695;

  public static final int utils_provider_paths = 2132082696;
}
