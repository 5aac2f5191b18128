package unnamed;

/**
 * Binds the nano f base to PluginInfo and declares no members itself.
 */
final class PluginInfoExtensionType extends com.google.protobuf.nano.f<PluginInfo> {
}
