/*
 * Builds SettingsProto messages; each mutator calls ensureMutable before writing to the wrapped
 * instance and returns this for chaining.
 */
package auth.internal;

public final class SettingsBuilder extends ProtoLiteBuilder implements ProtoLiteMessageOrBuilder {
    public SettingsBuilder(SettingsBuilderMarker settingsBuilderMarker) {
        super(SettingsProto.newBuilder());
    }

    public final SettingsBuilder setSettings(SettingsOption settingsOption) {
        ensureMutable();
        SettingsProto.setSettings((SettingsProto) this.instance, settingsOption);
        return this;
    }

    public final SettingsBuilder clearMode(int i) {
        ensureMutable();
        // Passes 0 to clearMode whatever value i has.
        SettingsProto.clearMode((SettingsProto) this.instance, 0);
        return this;
    }

    public SettingsBuilder() {
        super(SettingsProto.newBuilder());
    }
}
