/*
 * Maps XML resource names to integer identifiers held as compile-time constants, so other code
 * refers to each resource by name.
 */
package com.billing;

public final class R$xml {
  public static final int admost_network_security_config = 0x7f150000;

  public static final int image_share_filepaths = 0x7f150001;

  public static final int security_config = 0x7f150002;

  public static final int standalone_badge = 0x7f150003;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;

  public static final int standalone_badge_gravity_top_start = 0x7f150006;

  public static final int standalone_badge_offset = 0x7f150007;

  public static final int utils_provider_paths = 0x7f150008;

  /**
   * Private so the class is never instantiated.
   */
  private R$xml() {
  }
}
