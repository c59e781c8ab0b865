package com.kuaishou.eve.packageinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class JsonValidatorTypeAdapterFactoryTest {
    static class Resource {
        String name;
        int version;
    }

    static class ModelResource extends Resource {
    }

    @Test
    public void validatorsSeeEveryWrittenValueWithItsJson() {
        JsonValidatorTypeAdapterFactory factory = new JsonValidatorTypeAdapterFactory();
        List<String> seen = new ArrayList<>();
        factory.validators.put(ModelResource.class, (Validator<ModelResource>) (data, json) -> seen.add("exact " + json));
        factory.assignableValidators.put(Resource.class, (Validator<Resource>) (data, json) -> {
            if (data.version <= 0) {
                throw new IllegalArgumentException("bad version in " + json);
            }
            seen.add("assignable " + data.name);
        });
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(factory).create();

        ModelResource model = new ModelResource();
        model.name = "face";
        model.version = 2;
        assertEquals("{\"name\":\"face\",\"version\":2}", gson.toJson(model));
        assertEquals("exact {\"name\":\"face\",\"version\":2}", seen.get(0));
        assertEquals("assignable face", seen.get(seen.size() - 1));

        model.version = 0;
        try {
            gson.toJson(model);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("bad version in {\"name\":\"face\",\"version\":0}", expected.getMessage());
        }
        // Strings and the supported containers are written without validation.
        seen.clear();
        assertEquals("[\"a\"]", gson.toJson(new ArrayList<>(List.of("a"))));
        assertEquals(0, seen.size());
    }
}
