package com.dalsadex.util;

import java.util.concurrent.ConcurrentHashMap;

//данный класс позволяет сквозно предоставлять уникальные идентификаторы для разных источников
public class IdCrossLinker {

    private final ConcurrentHashMap<Long, Long> ids;
    private final IdGenerator generator;

    public IdCrossLinker(IdGenerator idGen) {
        ids = new ConcurrentHashMap<>();
        generator = idGen;
    }

    public IdCrossLinker(long fromId) {
        this(new IdGenerator(fromId));
    }

    //получить идентификатор для параметра
    public long get(long index) {
        Long id = ids.get(index);

        if (id != null) {
            //значение уже было установлено
            return id;
        }

        id = generator.getNextId();
        Long existing = ids.putIfAbsent(index, id);
        if (existing != null) {
            return existing;
        }

        return id;
    }

    //создать идентификатор для параметра
    public long create(long index) {
        Long id = ids.get(index);

        if (id != null) {
            //значение уже было установлено
            return id;
        }

        id = generator.getNextId();
        Long existing = ids.putIfAbsent(index, id);
        if (existing != null) {
            return existing;
        }

        return id;
    }

}
