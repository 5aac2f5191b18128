/*
 * Holds a value together with an int hash; both fields are package-visible and start as null and
 * 0.
 */
package unnamed;

final class HashNode<V>
{
    V value;
    int hash;
    
    HashNode() {
    }
}
