// Stand-in for the protolayout library's Fingerprint (merged into the app by R8): a hash of a layout
// node's type, its set properties and its children, so the renderer can tell which nodes changed.
package hashing;

import java.util.ArrayList;
import java.util.List;

public final class NodeHash {
    private final int selfType;
    private int props;
    private int childValues;
    private final List<NodeHash> children = new ArrayList<>();

    public NodeHash(int selfType) {
        this.selfType = selfType;
    }

    /** Folds one set property in: its field number, then the hash of its value. */
    public void record(int field, int valueHash) {
        props = (props * 31 + field) * 31 + valueHash;
    }

    public void addChild(NodeHash child) {
        children.add(child);
        childValues = childValues * 31 + child.value();
    }

    /** The hash of the whole node: type, properties and children. */
    public int value() {
        return (selfType * 31 + props) * 31 + childValues;
    }

    public int selfType() {
        return selfType;
    }

    public int props() {
        return props;
    }

    public int childValues() {
        return childValues;
    }

    public List<NodeHash> children() {
        return children;
    }
}
