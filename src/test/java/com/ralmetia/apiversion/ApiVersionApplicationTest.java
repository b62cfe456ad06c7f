/*
 * Boots the whole application behind MockMvc and checks which /hello handler answers for different
 * ApiVersion header values, then compares two conditions directly.
 */
package com.ralmetia.apiversion;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ApiVersionApplicationTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void picksNewestVersionNotAboveHeader() throws Exception {
        // 1.5 lies between the two versions, so the 1.0 handler answers; 3 is above both, so 2.0
        // answers.
        mvc.perform(get("/hello").header("ApiVersion", "1.5")).andExpect(content().string("hello 1.0"));
        mvc.perform(get("/hello").header("ApiVersion", "3")).andExpect(content().string("hello 2.0"));
    }

    @Test
    void missingLowOrNonNumericHeaderIsNotFound() throws Exception {
        // With no header, a version below 1.0, or text that is not a number, no handler matches
        // and the response is 404.
        mvc.perform(get("/hello")).andExpect(status().isNotFound());
        mvc.perform(get("/hello").header("ApiVersion", "0.9")).andExpect(status().isNotFound());
        mvc.perform(get("/hello").header("ApiVersion", "abc")).andExpect(status().isNotFound());
    }

    @Test
    void newerVersionUnderTenthApartComesFirst() {
        // A negative result ranks 1.05 ahead of 1.0, so the higher version sorts first even when
        // the two differ by less than 0.1.
        assertTrue(new ApiVersionCondition(1.05).compareTo(new ApiVersionCondition(1.0), null) < 0);
    }
}
