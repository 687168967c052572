package com.example.NewSaveView;

/**
 * Gson model of Pattern.json (DataService.getPattern). Nothing requests it or reads a field of it.
 */
public class PatternResponse {
}
