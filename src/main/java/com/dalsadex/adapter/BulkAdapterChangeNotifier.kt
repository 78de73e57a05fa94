/*
 * Collects item additions, removals and changes by position, then replays them to a RecyclerView
 * adapter in one notifyChanged call. Positions are stored in sets, so repeated reports of the same
 * position collapse into one. notifyChanged sends sorted range notifications only in combinations
 * that are safe to replay in order, and otherwise falls back to notifyDataSetChanged. It does not
 * reset the collected state.
 */
package com.dalsadex.adapter

import androidx.recyclerview.widget.RecyclerView

class BulkAdapterChangeNotifier<T : RecyclerView.ViewHolder>(
    private val adapter: RecyclerView.Adapter<T>,
) {
    /**
     * Set by onMixedChange to force a full refresh whatever else was recorded.
     */
    private var isMixed = false
    private val added = HashSet<Int>()
    private val removed = HashSet<Int>()
    private val changed = HashSet<Int>()

    fun onAdded(position: Int, count: Int = 1) {
        add(added, position, count)
    }

    fun onRemoved(position: Int, count: Int = 1) {
        add(removed, position, count)
    }

    fun onChanged(position: Int, count: Int = 1) {
        add(changed, position, count)
    }

    fun onMixedChange() {
        isMixed = true
    }

    /**
     * Records positions position through position + count - 1; a count of zero or less records
     * nothing.
     */
    private fun add(list: HashSet<Int>, position: Int, count: Int) {
        for (i in 0 until count) {
            list.add(position + i)
        }
    }

    // Falls back to a full refresh when the collected changes can't be sent as ordered range notifications
    fun notifyChanged() {
        if (isMixed) {
            adapter.notifyDataSetChanged()
            return
        }
        val removedRanges = createRanges(removed)
        val addedRanges = createRanges(added)
        val changedRanges = createRanges(changed)

        if (removedRanges.isNotEmpty()) {
            val lastChange = changedRanges.lastOrNull()?.second ?: -1
            // Removals combined with additions, or changes at or after the first removed position,
            // cannot be ordered safely, so they take the full refresh.
            if (addedRanges.isEmpty() && lastChange < removedRanges.first().first) {
                // Ranges are removed from the highest down so that each removal leaves the
                // positions of the ranges still to be sent unshifted.
                removedRanges.asReversed().forEach {
                    adapter.notifyItemRangeRemoved(it.first, it.second - it.first + 1)
                }
                changedRanges.forEach {
                    adapter.notifyItemRangeChanged(it.first, it.second - it.first + 1)
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        } else if (addedRanges.isNotEmpty()) {
            val lastChange = changedRanges.lastOrNull()?.second ?: -1
            if (lastChange < addedRanges.first().first) {
                // Inserted ranges are sent lowest first, so each later position already counts the
                // insertions before it.
                addedRanges.forEach {
                    adapter.notifyItemRangeInserted(it.first, it.second - it.first + 1)
                }
                changedRanges.forEach {
                    adapter.notifyItemRangeChanged(it.first, it.second - it.first + 1)
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        } else {
            changedRanges.forEach {
                adapter.notifyItemRangeChanged(it.first, it.second - it.first + 1)
            }
        }
    }

    // Groups positions into sorted, consecutive inclusive ranges
    fun createRanges(list: Set<Int>): List<Pair<Int, Int>> {
        if (list.isEmpty()) {
            return emptyList()
        }
        val result = ArrayList<Pair<Int, Int>>()

        var from = -1
        var to = -1
        // Example: {7, 2, 5, 3, 6} sorts to 2, 3, 5, 6, 7 and yields (2, 3) and (5, 7); the -1
        // start marker relies on positions being non-negative.
        list.sorted().forEach {
            if (from == -1) {
                from = it
            } else if (to + 1 != it) {
                result.add(from to to)
                from = it
            }
            to = it
        }
        result.add(from to to)
        return result
    }
}
