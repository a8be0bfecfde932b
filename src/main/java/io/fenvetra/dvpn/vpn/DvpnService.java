/*
 * VPN service that turns each tunnel connection state into the foreground notification and keeps
 * the quick-settings tile in step. buildNotification first updates the dropped-event flag and the
 * tile, then works out the title and subtitle from the state, the current request and localized
 * strings. It finishes by pairing those with disconnect and cancel broadcast intents.
 * updateTileState keeps the last tile state it sent and asks the tile to refresh only when that
 * state changes.
 */
package io.fenvetra.dvpn.vpn;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.service.quicksettings.TileService;

import io.fenvetra.dvpn.tile.DvpnTileService;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connected;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connecting;
import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Failed;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Offline;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Recovering;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.CollectionUtils;
import unnamed.ComposeStrategy;
import unnamed.NotificationAction;
import unnamed.ConnectionTarget;
import unnamed.CoreUtils;
import unnamed.Curve25519Field;
import unnamed.EmptyMarker;
import unnamed.EqualityUtils;
import unnamed.Holder;
import unnamed.ErrorLog;
import unnamed.HopInfo;
import unnamed.IpLookupResult;
import unnamed.ListBuilder;
import unnamed.NotificationContent;
import unnamed.LocalizedStrings;
import unnamed.ServerSettings;
import unnamed.StringSplitter;
import unnamed.TileState;
import unnamed.VpnConnectionManager;
import unnamed.VpnNotifications;
import unnamed.VpnTunnelService;

public final class DvpnService extends VpnTunnelService {
    /**
     * Last state pushed to the tile; null until the first update, so the first state always
     * triggers a refresh.
     */
    public TileState lastTileState;
    /**
     * Set on the first Recovering and cleared only by a Failed, so repeated drops log
     * "dropped" once.
     */
    public boolean droppedNotified;

    @Override
    public final Notification buildNotification(ConnectionState event) {
        // Every state except Connected offers this single action; Connected offers DISCONNECT.
        NotificationAction cancelAction = NotificationAction.CANCEL;

        if (event instanceof Recovering) {
            if (!droppedNotified) {
                droppedNotified = true;
                Analytics.logEvent(this, "dropped", null);
            }
        } else if (event instanceof Failed) {
            droppedNotified = false;
        }

        // Runs before the state is checked, so the tile is updated even for a state that then
        // takes the unreachable branch.
        updateTileState(event);

        Holder appStyle = ComposeStrategy.CONFIG_FACTORY.getOrCreateConfig(this);
        LocalizedStrings strings = CoreUtils.buildLocalizedStrings(this);

        // Text for the dropped and disconnected notifications: the request's label if it is not
        // blank, otherwise defaultTitle when the selection equals EmptyMarker.INSTANCE, otherwise
        // null.
        String fallbackTitle = null;
        VpnConnectionManager mgr = orchestrator;
        // With no manager or no current request, the label and selection both stay null.
        ServerSettings request = mgr != null ? mgr.getCurrentRequest() : null;
        ConnectionTarget target = null;

        if (request != null) {
            String label = request.label;
            // A blank label such as "  " is treated the same as a missing one.
            if (label == null || StringSplitter.isBlank(label)) {
                label = null;
            }
            fallbackTitle = label;
            target = request.selection;
        }

        if (fallbackTitle == null) {
            // A label that is present wins; this test runs only when no usable label was found.
            fallbackTitle = EqualityUtils.areEqual(target, EmptyMarker.INSTANCE) ? strings.defaultTitle : null;
        }

        NotificationContent notificationContent;

        // A connected state needs a non-null entry, because every path below dereferences it.
        if (event instanceof Connected) {
            HopInfo hopA = ((Connected) event).entry;
            HopInfo hopB = ((Connected) event).exit;

            String subtitle = null;

            // Two-hop text needs readable text on both hops, each preferring the country name over
            // the city, for example joiner("Germany", "Netherlands").
            if (hopB != null) {
                // Throws NullPointerException if the entry hop is null, even though a two-hop exit
                // is present.
                hopA.getClass();

                String labelA = hopA.countryName;
                if (labelA == null || StringSplitter.isBlank(labelA)) {
                    labelA = null;
                }
                if (labelA == null) {
                    labelA = hopA.city;
                    if (labelA == null || StringSplitter.isBlank(labelA)) {
                        labelA = null;
                    }
                }

                if (labelA != null) {
                    String labelB = hopB.countryName;
                    if (labelB == null || StringSplitter.isBlank(labelB)) {
                        labelB = null;
                    }
                    if (labelB == null) {
                        labelB = hopB.city;
                        if (labelB == null || StringSplitter.isBlank(labelB)) {
                            labelB = null;
                        }
                    }

                    if (labelB != null) {
                        // The joiner gets the entry text first and the exit text second.
                        subtitle = (String) strings.subtitleJoiner.invoke(labelA, labelB);
                    }
                }
            }

            // Fallback when there is one hop, or when either hop had no text. It takes the entry's
            // city and then its country name, drops blanks, and joins them with " · ", for
            // example "Berlin · Germany". If nothing is left, the result is null.
            if (subtitle == null) {
                List<String> candidates = new ArrayList<>();
                // Nulls are dropped first and blanks after, and the order stays city then country.
                for (Object candidate : ListBuilder.filterNotNull(new String[]{hopA.city, hopA.countryName})) {
                    if (!StringSplitter.isBlank((String) candidate)) {
                        candidates.add((String) candidate);
                    }
                }
                // An empty list joins to "", which the next line turns into null.
                String joined = CollectionUtils.joinToString(candidates, " · ", null, null, null, 62);
                subtitle = joined.length() > 0 ? joined : null;
            }

            // A subtitle found from the hops is passed through the formatter; with none, the fixed
            // default text is used.
            String title = subtitle != null
                ? (String) strings.formatter.invoke(subtitle)
                : strings.defaultSubtitle;

            // probing and exitChanging read from the state decide the host line below.
            boolean isLocal = ((Connected) event).probing;
            boolean isPrivate = ((Connected) event).exitChanging;
            IpLookupResult lookupResult = ((Connected) event).getPublicIp();

            String host = null;

            // If either flag is set, the host line is the fixed unknownHost text and the public IP
            // is not shown.
            if (!isLocal && !isPrivate) {
                // With no lookup or no IP, host stays null.
                if (lookupResult != null && lookupResult.ip != null) {
                    String ip = lookupResult.ip;
                    if (ip == null || StringSplitter.isBlank(ip)) {
                        ip = null;
                    }
                    if (ip != null) {
                        host = (String) strings.hostFormatter.invoke(ip);
                    }
                }
            } else {
                host = strings.unknownHost;
            }

            // The connect time in epoch milliseconds goes in as the notification's timestamp; the
            // other states pass null here.
            notificationContent = new NotificationContent(
                title,
                host,
                Curve25519Field.listOf(NotificationAction.DISCONNECT),
                ((Connected) event).since.toEpochMilli()
            );
        } else if (event instanceof Recovering) {
            // While recovering, the dropped title is paired with the request-derived text, which
            // may be null.
            notificationContent = new NotificationContent(
                strings.droppedTitle,
                fallbackTitle,
                Curve25519Field.listOf(cancelAction),
                null
            );
        } else if (event.equals(Offline.INSTANCE)) {
            // Offline is matched by equals on its singleton, so another instance that is equal
            // also matches.
            notificationContent = new NotificationContent(
                strings.idleTitle,
                strings.idleSubtitle,
                Curve25519Field.listOf(cancelAction),
                null
            );
        } else if (event instanceof Connecting) {
            notificationContent = new NotificationContent(
                strings.connectingTitle,
                strings.connectingSubtitle,
                Curve25519Field.listOf(cancelAction),
                null
            );
        } else if (!(event instanceof Failed) && !event.equals(Disconnected.INSTANCE)) {
            // Logs the unexpected state and builds no notification; the caller gets null.
            ErrorLog.unreachable();
            return null;
        } else {
            // Failed and Disconnected share this content.
            notificationContent = new NotificationContent(
                strings.disconnectedTitle,
                fallbackTitle,
                Curve25519Field.listOf(cancelAction),
                null
            );
        }

        // Tapping the notification body uses the content intent from the app's shared config.
        PendingIntent canceledIntent = (PendingIntent) appStyle.contentIntent;
        // Request codes 0 and 1 keep the disconnect and cancel broadcasts apart, so one does not
        // overwrite the other; 67108864 is PendingIntent.FLAG_IMMUTABLE, and setPackage limits
        // delivery to this app.
        PendingIntent disconnectIntent = PendingIntent.getBroadcast(
            this, 0,
            new Intent("io.fenvetra.dvpnsdk.tunnel.action.DISCONNECT").setPackage(this.getPackageName()),
            67108864
        );
        // Null check on the created PendingIntent before it is used.
        disconnectIntent.getClass();
        PendingIntent cancelIntent = PendingIntent.getBroadcast(
            this, 1,
            new Intent("io.fenvetra.dvpnsdk.tunnel.action.CANCEL").setPackage(this.getPackageName()),
            67108864
        );
        cancelIntent.getClass();

        // All three intents are passed every time; the list of actions in the content decides
        // which buttons are shown.
        return VpnNotifications.createNotification(this, notificationContent, strings, canceledIntent, disconnectIntent, cancelIntent, true);
    }

    /**
     * Builds the tile state from the event: entry and exit country names come only from a
     * Connected state (null otherwise), and the connected flag comes from the rule below.
     */
    public final void updateTileState(ConnectionState event) {
        String entry = null;
        String exit = null;
        // connected is false only for Connecting and Disconnected. Every other state,
        // including offline and recovering, sets it to true.
        boolean connected = !(event instanceof Connecting) && !event.equals(Disconnected.INSTANCE);
        Connected ce = event instanceof Connected ? (Connected) event : null;
        if (ce != null) {
            HopInfo hopA = ce.entry;
            // A missing hop gives a null name, not an error, unlike the notification path.
            entry = (hopA == null) ? null : hopA.countryName;
            HopInfo hopB = ce.exit;
            exit = (hopB == null) ? null : hopB.countryName;
        }
        TileState newState = new TileState(entry, exit, connected);
        // Depends on TileState.equals, so a state equal to the last one causes no new request.
        if (!newState.equals(lastTileState)) {
            // Saved before the request is made, so a request that throws is not retried for the
            // same state.
            lastTileState = newState;
            try {
                // Asks the system to start listening to the tile service, which lets it read the
                // new state.
                TileService.requestListeningState(DvpnService.this,
                    new ComponentName(this, DvpnTileService.class));
            } catch (RuntimeException ignored) {}
        }
    }
}
