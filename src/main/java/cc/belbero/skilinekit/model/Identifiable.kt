package cc.belbero.skilinekit.model

/**
 * An entity the merges can match by id between the local and the remote list.
 */
interface Identifiable<T> {
    val id: T
}

/**
 * The local objects whose id no remote object has, i.e. the ones deleted on the remote side.
 */
fun removedObjects(local: List<Identifiable<*>>, remote: List<Identifiable<*>>): List<Identifiable<*>> {
    val remoteIds = remote.map { it.id }.toSet()
    return local.filter { it.id !in remoteIds }
}

@JvmName("removedObjectsOf")
fun List<Identifiable<*>>.removedObjects(remote: List<Identifiable<*>>): List<Identifiable<*>> = removedObjects(this, remote)
