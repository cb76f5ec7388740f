/*
 * Builds a Match from a JSON object in two passes: Gson first fills the plain fields by
 * reflection, then the nested "incs" and "subs" objects are walked by hand. Each of these is keyed
 * by period and then by minute, and both become a list of Incident. Each Incident holds
 * IncidentGroupByMinutes entries whose incidentMinutes lists Gson reads with a TypeToken.
 */
package com.taltanix.bw.io.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.data.models.IncidentGroupByMinutes
import com.taltanix.bw.data.models.IncidentMinutes
import com.taltanix.bw.data.models.api.main.Match
import java.lang.reflect.Type
import java.util.ArrayList

class GetMatchDetailDeserializer : JsonDeserializer<Match> {
  override fun deserialize(
      json: JsonElement,
      typeOfT: Type,
      context: JsonDeserializationContext
  ): Match {
    val jsonObject = json.asJsonObject
    // A separate Gson instance is used here, so if this deserializer is registered for Match, the
    // reflective read below does not reenter it.
    val gson = Gson()

    val match = gson.fromJson<Match>(jsonObject, Match::class.java)

    // When has_incs is present, incs must also be a JSON object, because its keySet is read
    // without a null check.
    if (jsonObject.has("has_incs")) {
      match.hasIncident = jsonObject.get("has_incs").asInt
      val incidentsJsonObject = jsonObject.getAsJsonObject("incs")
      val mainIncidentsList: ArrayList<Incident> = ArrayList()
      // For {"1":{"23":[...]}}, this produces one Incident with periodsKey "1" holding one group
      // with minutesKey "23", in the JsonObject's key order.
      for (periodKey in incidentsJsonObject.keySet()) {
        val periodIncidents = incidentsJsonObject.get(periodKey.toString()).asJsonObject
        val incident = Incident()
        val incidentGroupByMinutesList: ArrayList<IncidentGroupByMinutes> = ArrayList()
        incident.periodsKey = periodKey.toString()
        for (minuteKey in periodIncidents.keySet()) {
          val incidentGroupByMinutes = IncidentGroupByMinutes()
          incidentGroupByMinutes.minutesKey = minuteKey.toString()
          // The anonymous TypeToken subclass keeps the generic element type, which erasure would
          // otherwise drop from ArrayList.
          val listType =
              object : TypeToken<ArrayList<IncidentMinutes?>?>() {}.type
          incidentGroupByMinutes.incidentMinutes =
              gson.fromJson(
                      periodIncidents[minuteKey.toString()],
                      listType
                  )
          incidentGroupByMinutesList.add(incidentGroupByMinutes)
          // The same list is assigned on every pass, so a period with no minute keys never has its
          // incidentGroupByMinutes set.
          incident.incidentGroupByMinutes = incidentGroupByMinutesList
        }
        mainIncidentsList.add(incident)
      }
      match.incident = mainIncidentsList
    }

    // Substitutions have the same period-then-minute shape and are stored as Incident objects too.
    if (jsonObject.has("has_subs")) {
      match.hasSubstitute = jsonObject.get("has_subs").asInt
      val subsJsonObject = jsonObject.getAsJsonObject("subs")
      val mainSubsList: ArrayList<Incident> = ArrayList()
      for (subKey in subsJsonObject.keySet()) {
        val periodIncidents = subsJsonObject.get(subKey.toString()).asJsonObject
        val incident = Incident()
        val incidentGroupByMinutesList: ArrayList<IncidentGroupByMinutes> = ArrayList()
        incident.periodsKey = subKey.toString()
        for (minuteKey in periodIncidents.keySet()) {
          val incidentGroupByMinutes = IncidentGroupByMinutes()
          incidentGroupByMinutes.minutesKey = minuteKey.toString()
          val listType =
              object : TypeToken<ArrayList<IncidentMinutes?>?>() {}.type
          incidentGroupByMinutes.incidentMinutes =
              gson.fromJson(
                      periodIncidents[minuteKey.toString()],
                      listType
                  )
          incidentGroupByMinutesList.add(incidentGroupByMinutes)
          incident.incidentGroupByMinutes = incidentGroupByMinutesList
        }
        mainSubsList.add(incident)
      }
      match.substitute = mainSubsList
    }

    return match!!
  }
}
