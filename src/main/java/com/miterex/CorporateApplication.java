package com.miterex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class CorporateApplication {

    private static final Logger log = LoggerFactory.getLogger(CorporateApplication.class);

    public static void main(String[] args) throws Exception {
        SpringApplication.run(CorporateApplication.class, args);
    }
}
