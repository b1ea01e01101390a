package com.jalmetor.parquesinfantiles;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.monet.bpi.types.DateTime;

public class DateFormatter {
	/**
	 * Convierte una fecha almacenada como {@code String} al tipo nativo
	 * 
	 * @param formatString
	 *            El formato en que está almacenado la fecha
	 * @param dateString
	 *            Un {@code String} con la fecha a convertir
	 * @return Una instancia de {@code DateTime} o {@code null} si el
	 *         {@code dateString} está vacío
	 * @throws ParseException
	 */
	public static DateTime format(String formatString, String dateString) throws ParseException {
		// Blank or whitespace-only input yields null instead of a ParseException, so callers must
		// accept a null DateTime.
		if (dateString == null || dateString.trim().length() == 0) {
			return null;
		}

		// A new SimpleDateFormat per call, since instances are not thread-safe; parse stops after
		// the pattern, so trailing text is ignored.
		SimpleDateFormat formatter = new SimpleDateFormat(formatString);
		Date fecha = formatter.parse(dateString);
		return new DateTime(fecha);
	}

}
