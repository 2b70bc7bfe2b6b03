/*
 * Addresses nodes of a Node tree by paths, which are lists of child indices read from the root
 * down. Each walker reverses a copy of the path so that popLast yields the indices root first.
 * node resolves a path to a node, numberOfNodes gives the sibling counts along a path, and
 * fullPathFrom pads a path with zeros down first children to a leaf. The initial values start from
 * the empty path.
 */
package cc.belbero.skilinekit.foundation

/**
 * A tree node; the extensions below walk paths of child indices.
 */
interface Node {
    val nodes: List<Node>
}

val Node.initialPath: List<Int> get() = fullPathFrom(emptyList())
val Node.initialNumberOfNodes: List<Int> get() = numberOfNodes(initialPath)

@JvmName("initialPathOf")
fun getInitialPath(node: Node): List<Int> = node.initialPath

@JvmName("initialNumberOfNodesOf")
fun getInitialNumberOfNodes(node: Node): List<Int> = node.initialNumberOfNodes

/**
 * Stops at the first out-of-range index, so the result can be shorter than path; for a root of 3
 * children whose child 1 has 2 children, path [1, 0] gives [3, 2].
 */
fun Node.numberOfNodes(path: List<Int>): List<Int> {
    var remainingPath = path.reversed().toMutableList()
    return buildList {
        var currentNodes = nodes

        var current = remainingPath.popLast()

        while (current != null) {
            if (currentNodes.indices.contains(current)) {
                add(currentNodes.size)
                currentNodes = currentNodes[current].nodes
            } else {
                break
            }

            current = remainingPath.popLast()
        }
    }
}

/**
 * An empty path returns this node, and any out-of-range index gives null.
 */
fun Node.node(path: List<Int>): Node? {
    var remainingPath = path.reversed().toMutableList()

    var currentNode = this

    var current = remainingPath.popLast()

    // .reversed makes popLast possible
    while (current != null) {
        if (currentNode.nodes.indices.contains(current)) {
            currentNode = currentNode.nodes[current]

        } else {
            return null
        }
        current = remainingPath.popLast()
    }

    return currentNode
}

/**
 * For example, a root whose first child is a leaf yields [0] for an empty subPath.
 */
fun Node.fullPathFrom(subPath: List<Int>): List<Int> {
    val remainingPath = subPath.reversed().toMutableList()

    var currentNode = this

    var current = remainingPath.popLast()

    // .reversed makes popLast possible
    while (current != null && currentNode.nodes.indices.contains(current)) {
        currentNode = currentNode.nodes[current]

        current = remainingPath.popLast()
    }

    val path = subPath.toMutableList()
    var firstChild = currentNode.nodes.firstOrNull()

    while (firstChild != null) {
        path.add(0)
        firstChild = firstChild.nodes.firstOrNull()
    }

    return path
}

fun <T> MutableList<T>.popLast(): T? {
    val value = lastOrNull()
    if (indices.contains(lastIndex)) {
        removeAt(lastIndex)
    }
    return value
}
