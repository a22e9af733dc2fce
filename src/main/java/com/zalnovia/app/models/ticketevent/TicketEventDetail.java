package com.zalnovia.app.models.ticketevent;

import java.util.ArrayList;
import java.util.List;

/**
 * An event of a ticket search, as the server sends it: schedules, their groups, and the groups'
 * tickets.
 */
public class TicketEventDetail {
    private List<EventSchedules> schedules = new ArrayList<>();

    public List<EventSchedules> getSchedules() {
        return schedules;
    }

    public static class EventSchedules {
        private List<SchedulesGroup> groups = new ArrayList<>();

        public List<SchedulesGroup> getGroups() {
            return groups;
        }
    }

    public static class SchedulesGroup {
        private List<GroupTicket> tickets = new ArrayList<>();

        public List<GroupTicket> getTickets() {
            return tickets;
        }
    }

    public static class GroupTicket {
        private int status_ticket;
        private String status_ticket_name;
        /**
         * The last day of sale, "yyyy-MM-dd".
         */
        private String end_sale;

        public int getStatus_ticket() {
            return status_ticket;
        }

        public String getStatus_ticket_name() {
            return status_ticket_name;
        }

        public String getEnd_sale() {
            return end_sale;
        }
    }
}
