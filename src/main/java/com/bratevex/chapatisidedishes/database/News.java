package com.bratevex.chapatisidedishes.database;

/** A news item from a tapped notification, as DatabaseHandler.addContact stores it. */
public class News {
    final String title, message, link, image, dateTime;

    public News(String title, String message, String link, String image, String dateTime) {
        this.title = title;
        this.message = message;
        this.link = link;
        this.image = image;
        this.dateTime = dateTime;
    }
}
