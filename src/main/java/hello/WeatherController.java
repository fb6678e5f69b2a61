/*
 * Serves /weather by fetching a forecast for a location id from a remote weather service and
 * returning its title and description as plain text. The handler delegates to getWeather, which
 * builds the request URL, maps the reply into WeatherResponse and walks query, results, channel
 * and item. It returns null at the first missing piece, so the handler can fall back to an apology
 * message.
 */
package hello;

import com.weather.domain.Channel;
import com.weather.domain.Item;
import com.weather.domain.Page;
import com.weather.domain.WeatherResponse;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@RestController
public class WeatherController {

    private static final Logger logger = LoggerFactory.getLogger(WeatherController.class);

    @RequestMapping("/weather")
    public String weather(HttpServletRequest request, @RequestParam(value="locationId", required=false) String locationId) throws IOException {
        
        if (null == locationId) {
            // Default WOEID when none is given
            locationId = "44418";
        }
        
        Page page = this.getWeather(locationId);
        
        if (null != page) {
            // Both values are non-null here, because getWeather only builds a Page when the title
            // and the forecast are set.
            return "Hello,\n \n" + page.getTitle() + "\n" + page.getDescription();
        }
        
        return "Sorry no results were retrieved for this WOEID.";
    }
    
    private Page getWeather(String locationId) throws IOException {
        String weatherGetUrl = "http://weather-api.example/weather";
        // The id becomes the query parameter w, so the default id gives w=44418.
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(weatherGetUrl).queryParam("w", locationId);
        RestTemplate restTemplate = new RestTemplate();
        WeatherResponse weatherResponse = restTemplate.getForObject(builder.toUriString(), WeatherResponse.class);
    
        
        // An empty body or one without a query or results yields null, which the caller turns into the "no
        // results" message.
        if (null == weatherResponse || null == weatherResponse.getQuery() || null == weatherResponse.getQuery().getResults()) {
            return null;
        }
           
        Channel channel = weatherResponse.getQuery().getResults().getChannel();
        // A null channel short-circuits to a null item, so the check below also covers a missing
        // channel.
        Item item = null == channel ? null : channel.getItem();
        
        if (null != item) {
        
            String title = channel.getTitle();
            String forecast = item.getDescription();
            
            if (null != title && null != forecast) {
                return new Page(title, forecast);
            }
        }
        
        return null;
    }

}
