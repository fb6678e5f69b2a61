/*
 * Integration test that starts the full Spring Boot server on a random port and calls /weather
 * through TestRestTemplate. A Python stub runs as a separate process before all tests and is
 * destroyed after them. JVM proxy properties route HTTP traffic to it on port 8081.
 */
package hello;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.Socket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class WeatherControllerTest {

    private static Process weatherApi;

    @Autowired
    private TestRestTemplate rest;

    @BeforeAll
    public static void startWeatherApi() throws Exception {
        weatherApi = new ProcessBuilder("python3", "stubs/weather_api.py").start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8081");
        // Polls the stub's port up to 50 times, 100 ms apart, so about five seconds. If the port
        // never opens, setup ends without failing.
        for (int i = 0; i < 50; i++) {
            try (Socket socket = new Socket("localhost", 8081)) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
    }

    @AfterAll
    public static void stopWeatherApi() {
        weatherApi.destroy();
    }

    @Test
    public void answersWithTheWeatherOfThePlace() {
        assertEquals("Hello,\n \nLondon\nCloudy, 7 C", rest.getForObject("/weather", String.class));
        assertEquals("Hello,\n \nNew York\nClear, 2 C", rest.getForObject("/weather?locationId=2459115", String.class));
        assertEquals("Sorry no results were retrieved for this WOEID.", rest.getForObject("/weather?locationId=1", String.class));
    }

}
