/*
 * Represents a user assembled from a list of provider entries; the entry with id "firebase"
 * becomes the primary provider, and the profile getters delegate to it. d0 rebuilds the provider
 * list, the ids of the non-firebase providers and the primary provider. j0 stores the token proto
 * that V, X, g0 and h0 read. X computes the anonymous flag lazily and caches it. writeToParcel and
 * FirebaseUserCreator exchange all twelve fields by numeric id, so their ids must stay in step.
 */
package auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.bn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.NamedApp;
import safeparcel.ParcelWriter;

/**
 * Implementation of {@link com.google.firebase.auth.s_2} built from a list of {@link ProviderInfo}.
 */
public final class FirebaseUserImpl extends com.google.firebase.auth.s_2 {

    /**
     * Android uses this creator to rebuild instances; it reads the same field ids that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<FirebaseUserImpl> CREATOR =
            new FirebaseUserCreator();

    /** Application name. */
    private final String appName;

    /** User's identifying information on different providers. */
    private List<ProviderInfo> providerInfos;

    /** Ids of the providers other than "firebase". */
    private List<String> providerIds;

    /** Version string. */
    private String version;

    /** Primary provider of this user. */
    private ProviderInfo primaryProvider;

    /** {@code true} if the user is anonymous, {@code false} otherwise. */
    private Boolean anonymous;

    /** Create/Last sign in metadata for this user. */
    private UserMetadataImpl metadata;

    /** The java class name of the user profile. */
    private String className;

    /** {@code true} if the user is initialized, {@code false} otherwise. */
    private boolean initialized;

    /**
     * Written and read as parcel field 11.
     */
    private com.google.firebase.auth.w0_2 multiFactor;
    /**
     * Token payload stored by j0 and read by V, X, g0 and h0; it is null until j0 runs or a parcel
     * supplies it.
     */
    private bn proto;
    /**
     * Null when m0 received no entries; getUserInfoList then returns an empty list.
     */
    private UserInfoList userInfo;

    /**
     * Public constructor to create the instance from a list of user infos. It requires that at least
     * one provider exists in the user infos.
     *
     * @param firebaseApp the {@link NamedApp} instance.
     * @param providers   the providers information.
     */
    public FirebaseUserImpl(NamedApp firebaseApp,
                            List<? extends com.google.firebase.auth.j0_2> providers) {
        // Sets a fixed class name and version "2", then d0 fills the provider fields. An empty
        // providers list makes d0 throw at get(0).
        com.google.android.gms.common.internal.k_2.k(firebaseApp);
        appName = firebaseApp.getName();
        className = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        version = "2";
        d0(providers);
    }

    /**
     * Delegates to primaryProvider, which d0 or the parcel must have set, or the call throws.
     */
    @Override
    public final String K() {
        return primaryProvider.K();
    }

    @Override
    public final String O() {
        return primaryProvider.O();
    }

    @Override
    public final String P() {
        return primaryProvider.P();
    }

    @Override
    public final com.google.firebase.auth.x_2 R() {
        return new UserMultiFactor(this);
    }

    /**
     * Maps to the provider's R(); the user's getter letters do not line up with the provider's, as
     * T and W also show.
     */
    @Override
    public final String S() {
        return primaryProvider.R();
    }

    @Override
    public final Uri T() {
        return primaryProvider.S();
    }

    /**
     * Parses the token string proto.S() with b_2.a and takes "tenant" from the "firebase" claim.
     * Returns null when there is no proto, no token, no firebase claim or no tenant entry.
     */
    @Override
    public final String V() {
        if (proto == null || proto.S() == null) {
            return null;
        }
        final Map tenantMap = (Map) com.google.firebase.auth.internal.b_2.a(proto.S()).a().get("firebase");
        return tenantMap != null ? (String) tenantMap.get("tenant") : null;
    }

    @Override
    public final String W() {
        return primaryProvider.T();
    }

    /**
     * Recomputes only when the flag is null or true, so once it is false (from disableAnonymous or
     * a parcel) it stays false. Example: one provider entry with b() not "custom" gives true; two
     * entries give false; one entry with b() equal to "custom" gives false. Without a proto the
     * value is "", which counts as not custom.
     */
    @Override
    public final boolean X() {
        if (anonymous == null || anonymous) {
            final String provider = proto != null
                    ? com.google.firebase.auth.internal.b_2.a(proto.S()).b() : "";
            // Anonymous when there is at most one provider entry and the provider is not "custom".
            anonymous = (providerInfos.size() <= 1 && (provider == null
                    || !provider.equals("custom")));
        }
        return anonymous;
    }

    /**
     * Looks the app up by its stored name, so only the name needs to go into the parcel.
     */
    @Override
    public final NamedApp b0() {
        return NamedApp.getInstance(appName);
    }

    /**
     * Forces the anonymous flag to false and returns this same user.
     */
    @Override
    public final com.google.firebase.auth.s_2 c0() {
        disableAnonymous();
        return this;
    }

    /**
     * Replaces the lists rather than merging. Every entry must be a ProviderInfo or the cast
     * throws. The last "firebase" entry becomes primary and is left out of providerIds. When no
     * entry matches, the previous primary is kept, or the first entry is used if the primary was
     * null. Example: [google.com, firebase] gives providerIds [google.com] and primary firebase.
     */
    @Override
    public final com.google.firebase.auth.s_2 d0(List<? extends com.google.firebase.auth.j0_2> list) {
        com.google.android.gms.common.internal.k_2.k(list);
        providerInfos = new ArrayList<>(list.size());
        providerIds = new ArrayList<>(list.size());

        for (int i = 0; i < list.size(); i++) {
            com.google.firebase.auth.j0_2 userInfo = list.get(i);
            if (userInfo.K().equals("firebase")) {
                primaryProvider = (ProviderInfo) userInfo;
            } else {
                providerIds.add(userInfo.K());
            }
            providerInfos.add((ProviderInfo) userInfo);
        }
        if (primaryProvider == null) {
            primaryProvider = providerInfos.get(0);
        }
        return this;
    }

    /**
     * g0 and h0 read the proto that j0 stored and throw NullPointerException when no proto is set.
     */
    @Override
    public final String g0() {
        return proto.S();
    }

    @Override
    public final String h0() {
        return proto.V();
    }

    /**
     * Replaces the token proto that V, X, g0 and h0 read.
     */
    @Override
    public final void j0(bn proto) {
        this.proto = com.google.android.gms.common.internal.k_2.k(proto);
    }

    /**
     * Null or empty input clears the stored list. Otherwise only g0_2 entries are kept and all
     * others are dropped, so the stored list can be shorter than the input.
     */
    @Override
    public final void m0(List<com.google.firebase.auth.y_2> userInfo) {
        if (userInfo == null || userInfo.isEmpty()) {
            this.userInfo = null;
        } else {
            final List<com.google.firebase.auth.g0_2> firebaseUserInfos = new ArrayList<>();
            for (com.google.firebase.auth.y_2 info : userInfo) {
                if (info instanceof com.google.firebase.auth.g0_2) {
                    firebaseUserInfos.add((com.google.firebase.auth.g0_2) info);
                }
            }
            this.userInfo = new UserInfoList(firebaseUserInfos);
        }
    }

    /**
     * Returns the internal list itself, so a caller's changes affect this user; getProviders
     * behaves the same way.
     */
    @Override
    public final List<? extends com.google.firebase.auth.j0_2> U() {
        return providerInfos;
    }

    @Override
    public final bn e0() {
        return proto;
    }

    @Override
    public final List<String> i0() {
        return providerIds;
    }

    /**
     * Setting false is lasting, because X recomputes only when the flag is null or true.
     */
    public final FirebaseUserImpl disableAnonymous() {
        anonymous = false;
        return this;
    }

    /**
     * Returns a copy of the stored {@link com.google.firebase.auth.y_2} list, or an empty list.
     *
     * @return the list of {@link com.google.firebase.auth.y_2}.
     */
    public final List<com.google.firebase.auth.y_2> getUserInfoList() {
        // Never returns null; when no list is stored, a new empty list is returned.
        return userInfo != null ? userInfo.getUserInfos() : new ArrayList<>();
    }

    /**
     * Returns the {@link UserMetadataImpl} which contains the create/last sign-in timestamps for the
     * user.
     */
    public final com.google.firebase.auth.t_2 getMetadata() {
        return metadata;
    }

    public final com.google.firebase.auth.w0_2 getEnrollmentInfo() {
        return multiFactor;
    }

    /**
     * Overrides the "2" that the public constructor set, and returns this so calls can chain.
     */
    public final FirebaseUserImpl withVersion(String version) {
        this.version = version;
        return this;
    }

    public final List<ProviderInfo> getProviders() {
        return providerInfos;
    }

    public final void setMultiFactor(com.google.firebase.auth.w0_2 multiFactorInfo) {
        this.multiFactor = multiFactorInfo;
    }

    public final void setInitialized(boolean isInitialized) {
        this.initialized = isInitialized;
    }

    /**
     * Set the {@link UserMetadataImpl}.
     *
     * @param metadata The {@link UserMetadataImpl} to set.
     */
    public final void setMetadata(UserMetadataImpl metadata) {
        this.metadata = metadata;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /**
     * Field ids 1 to 12 must match FirebaseUserCreator. Field 8 writes X() rather than the raw
     * flag, so the computed anonymity value goes into the parcel.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeParcelable(out, 1, proto, flags, false);
        ParcelWriter.writeParcelable(out, 2, primaryProvider, flags, false);
        ParcelWriter.writeString(out, 3, appName, false);
        ParcelWriter.writeString(out, 4, className, false);
        ParcelWriter.writeTypedList(out, 5, providerInfos, false);
        ParcelWriter.writeStringList(out, 6, providerIds, false);
        ParcelWriter.writeString(out, 7, version, false);
        ParcelWriter.writeBooleanObject(out, 8, X(), false);
        ParcelWriter.writeParcelable(out, 9, metadata, flags, false);
        ParcelWriter.writeBoolean(out, 10, initialized);
        ParcelWriter.writeParcelable(out, 11, multiFactor, flags, false);
        ParcelWriter.writeParcelable(out, 12, userInfo, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * FirebaseUserCreator calls this constructor. It stores each argument as given with no checks,
     * so a field missing from the parcel stays null here.
     */
    FirebaseUserImpl(bn proto, ProviderInfo primaryProvider,
                     String appName, String className, List<ProviderInfo> providerInfos,
                     List<String> providerIds, String version,
                     Boolean anonymous, UserMetadataImpl metadata, boolean initialized,
                     com.google.firebase.auth.w0_2 multiFactor,
                     UserInfoList userInfo) {
        this.proto = proto;
        this.primaryProvider = primaryProvider;
        this.appName = appName;
        this.className = className;
        this.providerInfos = providerInfos;
        this.providerIds = providerIds;
        this.version = version;
        this.anonymous = anonymous;
        this.metadata = metadata;
        this.initialized = initialized;
        this.multiFactor = multiFactor;
        this.userInfo = userInfo;
    }
}
