/*
 * Starts the Spring Boot application and turns on JPA auditing, so entity fields marked for
 * auditing are filled in on save. It also registers one RestTemplate bean that other components
 * can inject for outgoing HTTP calls.
 */
package com.miterex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.web.client.RestTemplate;

@SpringBootApplication
@EnableJpaAuditing
public class CorporateApplication {

    private static final Logger log = LoggerFactory.getLogger(CorporateApplication.class);

    public static void main(String[] args) throws Exception {
        SpringApplication.run(CorporateApplication.class, args);
    }

    /**
     * One shared RestTemplate is built here so injecting classes reuse it instead of each creating
     * its own.
     */
    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }
}
