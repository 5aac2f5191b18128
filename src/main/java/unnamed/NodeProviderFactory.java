package unnamed;

final class NodeProviderFactory extends NullResolver {

  @Override
  public final Object apply(Item node) {
    // Each call builds a new wrapper from this factory and the node.
    NodeProviderWrapper wrappedNodeProvider = new NodeProviderWrapper(this, node);
    return new NodeProviderHolder(wrappedNodeProvider);
  }
}
