/*
 * Keeps a queue of product loads as three parallel lists (name, path, continuation flag), so index
 * i in each list describes the same entry. All methods lock one private object. Callers add
 * entries, read the head with firstPath and firstContinue, look up a name by path, and remove an
 * entry by path.
 */
package com.dalsadex.util;

import java.util.ArrayList;

//потокобезопасная очередь для зависимых загрузок
public class DropboxLoadQueue {

    /**
     * Each method holds this lock for its whole body, so add and remove change all three lists
     * together and readers never see them with different lengths.
     */
    private final Object LOCK = new Object();

    //пути для загрузки
    private final ArrayList<String> names;     //имена продуктов
    private final ArrayList<String> paths;     //dropbox пути к файлам продуктов
    private final ArrayList<Integer> continues; //признак загрузки продолжения

    public DropboxLoadQueue() {
        names = new ArrayList<>();
        paths = new ArrayList<>();
        continues = new ArrayList<>();

        // A placeholder entry is added at construction, so a new queue reports size 1 and
        // firstPath and firstContinue have an element to read.
        add("", "", false);
    }

    public int size() {
        synchronized (LOCK) {
            return names.size();
        }
    }

    public String firstPath() {
        synchronized (LOCK) {
            // Throws IndexOutOfBoundsException once every entry, including the placeholder, has
            // been removed.
            return paths.get(0);
        }
    }

    public boolean firstContinue() {
        synchronized (LOCK) {
            return (continues.get(0) == 1);
        }
    }

    public String getName(String path) {
        synchronized (LOCK) {
            for (int i = 0; i< paths.size();i++) {
                if (paths.get(i).equals(path))
                    return names.get(i);
            }

            return null;
        }
    }

    public void add(String name, String path, boolean isContinue) {
        synchronized (LOCK) {
            names.add(name);
            paths.add(path);
            // The flag is stored as 1 or 0, and firstContinue turns it back into a boolean by
            // comparing with 1.
            continues.add(isContinue ? 1 : 0);
        }
    }

    public void remove(String path) {
        synchronized (LOCK) {
            // Only the first entry with an equal path is removed, and any duplicates stay. The
            // same index is removed from all three lists so they stay aligned.
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).equals(path)) {
                    names.remove(i);
                    paths.remove(i);
                    continues.remove(i);

                    return;
                }
            }
        }
    }
}
