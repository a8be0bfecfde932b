/*
 * Turns a subscription refresh result into display values: a store platform, an expiry label, and
 * a full state with kind, formatted date and optional manage link. Expiry text is parsed as an ISO
 * offset date-time and shown in the system default zone; text rejected by zm6.j0 or by parsing
 * counts as no date.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.Set;

public abstract class SubscriptionHelper {
  /**
   * Store identifiers whose manage links get special handling in buildSubscriptionState.
   */
  public static final Set storeNames = ListBuilder.setOf(new String[]{"play_store", "app_store", "mac_app_store"});

  /**
   * Full month name, unpadded day and four-digit year, with English month names from Locale.US
   * whatever the device locale.
   */
  public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);

  public static StorePlatform getStorePlatform(RefreshResult refresh) {
    // Only a subscribed result whose entry from cn0.c2 passes gz2.w against "play_store" gives
    // GOOGLE_PLAY; a null entry or store gives ELSEWHERE.
    if (refresh.subscribed) {
      ProductEntry entry = (ProductEntry) cn0.c2(refresh.subscriptions);
      String store = entry != null ? entry.store : null;
      if (gz2.w(store, "play_store")) {
        return StorePlatform.GOOGLE_PLAY;
      }
    }
    return StorePlatform.ELSEWHERE;
  }

  public static ExpirationLabel getExpirationLabel(ProductEntry confirm) {
    ZoneId zoneId = ZoneId.systemDefault();
    // Lifetime is checked before any date is read, so its expiry text is ignored.
    if (confirm.lifetime) {
      return LifetimeLabel.INSTANCE;
    }
    String dateOptional = confirm.expiresAt;
    String text;
    if (dateOptional != null && !zm6.j0(dateOptional)) {
      try {
        text = OffsetDateTime.parse(dateOptional).atZoneSameInstant(zoneId).format(dateFormatter);
      } catch (DateTimeParseException e) {
        // A malformed timestamp yields NoLabel rather than an exception.
        text = null;
      }
    } else {
      text = null;
    }
    if (text != null) {
      return new DateLabel(text);
    }
    return NoLabel.INSTANCE;
  }

  public static SubscriptionState buildSubscriptionState(RefreshResult refresh, String webUrl, int mask) {
    ZoneId zoneId = ZoneId.systemDefault();
    // Bit 4 of mask drops the given webUrl, so mask 4 or 5 starts with no web link.
    webUrl = (mask & 4) != 0 ? null : webUrl;
    if (!refresh.subscribed) {
      return new SubscriptionState(false, SubscriptionKind.FREE, null, null);
    }
    ManageLink web = webUrl != null ? new ManageLink(webUrl, false, true) : null;
    ProductEntry entry = (ProductEntry) cn0.c2(refresh.subscriptions);
    if (entry == null) {
      return new SubscriptionState(true, SubscriptionKind.THROUGH_NORSE_ID, null, web);
    }
    String manageUrl = entry.manageUrl;
    String store = entry.store;
    String expiresDateOptional = entry.expiresAt;
    String expiresDate;
    if (expiresDateOptional != null && !zm6.j0(expiresDateOptional)) {
      try {
        expiresDate = OffsetDateTime.parse(expiresDateOptional).atZoneSameInstant(zoneId).format(dateFormatter);
      } catch (DateTimeParseException e) {
        expiresDate = null;
      }
    } else {
      expiresDate = null;
    }
    // No usable date gives ACTIVE; a date with autoRenew gives RENEWS, otherwise ENDS.
    SubscriptionKind state = expiresDate == null ? SubscriptionKind.ACTIVE : (entry.autoRenew ? SubscriptionKind.RENEWS : SubscriptionKind.ENDS);
    boolean playStore = gz2.w(store, "play_store");
    Set allowedStoreNames = storeNames;
    // A store-provided https link is used only when its host lies outside the app's own domain
    boolean externalHost = false;
    if (allowedStoreNames.contains(store) && gn6.V(manageUrl, "https://", false)) {
      String host = zm6.C0(zm6.C0(zm6.C0(zm6.r0("https://", manageUrl), '/'), '?'), ':').toLowerCase(Locale.ROOT);
      // A host of "provider.example" or "a.provider.example" gives false, as does an empty host.
      externalHost = host.length() > 0 && !host.equals("provider.example") && !gn6.O(host, ".provider.example", false);
    }
    // Link precedence: an outside-host store link, then the fixed Play subscriptions page for
    // play_store, then no link for the other known stores; an unknown store keeps the webUrl link.
    if (externalHost) {
      web = new ManageLink(manageUrl, playStore, false);
    } else if (playStore) {
      web = new ManageLink("https://play.google.com/store/account/subscriptions?package=example.provider.app", true, false);
    } else if (allowedStoreNames.contains(store)) {
      web = null;
    }
    if (state == SubscriptionKind.ACTIVE) {
      expiresDate = null;
    }
    return new SubscriptionState(true, state, expiresDate, web);
  }

}
